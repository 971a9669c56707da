/*
 * Drawable on a ShapeDrawableState: fills its bounds with the state's fill colour for the current
 * drawable state, at the state's alpha. The state is its constant state.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

public class StatefulShapeDrawable extends Drawable {
    public final ShapeDrawableState state;
    public final Paint paint = new Paint();
    public boolean pathDirty;
    public boolean strokePathDirty;

    public StatefulShapeDrawable(ShapeDrawableState state) {
        this.state = state;
    }

    @Override
    public void draw(Canvas canvas) {
        ColorStateList fillColor = this.state.fillColor;
        if (fillColor == null) {
            return;
        }
        // Picks the colour the fill list gives for the drawable's current state set, and falls
        // back to the list's default colour when no entry matches that state set.
        this.paint.setColor(fillColor.getColorForState(getState(), fillColor.getDefaultColor()));
        // Scales the colour's own alpha by the state's alpha out of 255. For example, a colour
        // alpha of 255 and a state alpha of 128 give 255 * 128 / 255 = 128. The multiply comes
        // before the divide, so integer division doesn't round small values down to zero.
        this.paint.setAlpha(this.paint.getAlpha() * this.state.alpha / 255);
        canvas.drawRect(getBounds(), this.paint);
    }

    @Override
    public void setAlpha(int alpha) {
        // Alpha is kept on the state, not on the paint, and draw reads it from there on every
        // pass.
        this.state.alpha = alpha;
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        // The filter goes on this drawable's paint only and is not stored in the state.
        this.paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public Drawable.ConstantState getConstantState() {
        return this.state;
    }
}
