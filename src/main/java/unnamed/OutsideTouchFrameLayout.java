/*
 * Content frame that routes key events to a CompatDelegate before normal dispatch. It closes the
 * delegate's panel when a press lands outside its bounds.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.Window;

import androidx.appcompat.widget.ContentFrameLayout;

public final class OutsideTouchFrameLayout extends ContentFrameLayout {
    public final CompatDelegate host;

    public OutsideTouchFrameLayout(CompatDelegate delegate, ThemedContext context) {
        super(context);
        this.host = delegate;
    }

    public final boolean dispatchKeyEvent(KeyEvent keyEvent) {
        // The delegate gets the event first; super runs only when the delegate returns false.
        return this.host.dispatchKeyEvent(keyEvent) || super.dispatchKeyEvent(keyEvent);
    }

    public final boolean onInterceptTouchEvent(MotionEvent event) {
        // Only the start of a gesture is tested; e.g. on a view 100 pixels wide, x 106 closes the
        // panel and x 105 does not.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            int x = (int)event.getX();
            int y = (int)event.getY();
            // a touch more than 5px outside the bounds closes the panel
            if (x < -5 || y < -5 || x > this.getWidth() + 5 || y > this.getHeight() + 5) {
                this.host.closePanel(this.host.getPanelState(Window.FEATURE_OPTIONS_PANEL), true);
                return true;
            }
        }
        return super.onInterceptTouchEvent(event);
    }

    public final void setBackgroundResource(int n) {
        Drawable drawable = DrawableLoader.getDrawable(this.getContext(), n);
        this.setBackgroundDrawable(drawable);
    }
}
