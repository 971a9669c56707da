/*
 * Holds the shareable drawing settings of a StatefulShapeDrawable: shape, appearance, colours,
 * tint, padding, scales, alpha, offsets, shadow and paint style. One constructor starts from
 * defaults for a shape model, and the other copies another state. newDrawable builds a drawable on
 * top of this same state.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class ShapeDrawableState extends Drawable.ConstantState
{
    public ShapeModel shapeModel;
    public ShapeAppearance shapeAppearance;
    public float elevation;
    public ColorStateList fillColor;
    public ColorStateList strokeColor;
    public ColorStateList tintList;
    public PorterDuff.Mode tintMode;
    public Rect padding;
    public float scale1;
    public float scale2;
    public int alpha;
    public float userXOffset;
    public float userYOffset;
    public int shadowColor;
    public int shadowAlpha;
    public Paint.Style style;

    /**
     * Defaults are SRC_IN tint mode, full alpha 255, both scales 1, zero offsets and shadow,
     * FILL_AND_STROKE style, and no colours or padding; elevation keeps Java's 0.
     */
    public ShapeDrawableState(ShapeModel shapeModel) {
        this.fillColor = null;
        this.strokeColor = null;
        this.tintList = null;
        this.tintMode = PorterDuff.Mode.SRC_IN;
        this.padding = null;
        this.scale1 = 1.0f;
        this.scale2 = 1.0f;
        this.alpha = 255;
        this.userXOffset = 0.0f;
        this.userYOffset = 0.0f;
        this.shadowColor = 0;
        this.shadowAlpha = 0;
        this.style = Paint.Style.FILL_AND_STROKE;
        this.shapeModel = shapeModel;
        this.shapeAppearance = null;
    }

    /**
     * Every field is copied. Colour lists, the shape model and the appearance are shared by
     * reference, while padding gets a new Rect so that changing one state's padding does not
     * change the other's.
     */
    public ShapeDrawableState(ShapeDrawableState shapeDrawableState) {
        // These defaults are all overwritten below except padding, which stays null when the
        // source has none.
        this.fillColor = null;
        this.strokeColor = null;
        this.tintList = null;
        this.tintMode = PorterDuff.Mode.SRC_IN;
        this.padding = null;
        this.scale1 = 1.0f;
        this.scale2 = 1.0f;
        this.alpha = 255;
        this.userXOffset = 0.0f;
        this.userYOffset = 0.0f;
        this.shadowColor = 0;
        this.shadowAlpha = 0;
        this.style = Paint.Style.FILL_AND_STROKE;
        this.shapeModel = shapeDrawableState.shapeModel;
        this.shapeAppearance = shapeDrawableState.shapeAppearance;
        this.elevation = shapeDrawableState.elevation;
        this.fillColor = shapeDrawableState.fillColor;
        this.strokeColor = shapeDrawableState.strokeColor;
        this.tintMode = shapeDrawableState.tintMode;
        this.tintList = shapeDrawableState.tintList;
        this.alpha = shapeDrawableState.alpha;
        this.scale1 = shapeDrawableState.scale1;
        this.shadowAlpha = shapeDrawableState.shadowAlpha;
        this.scale2 = shapeDrawableState.scale2;
        this.userXOffset = shapeDrawableState.userXOffset;
        this.userYOffset = shapeDrawableState.userYOffset;
        this.shadowColor = shapeDrawableState.shadowColor;
        this.style = shapeDrawableState.style;
        if (shapeDrawableState.padding != null) {
            this.padding = new Rect(shapeDrawableState.padding);
        }
    }

    public int getChangingConfigurations() {
        // Zero reports no configuration changes that this state depends on.
        return 0;
    }

    public Drawable newDrawable() {
        // The new drawable receives this state itself, and both of its path dirty flags are set
        // before it is returned.
        StatefulShapeDrawable drawable = new StatefulShapeDrawable(this);
        drawable.pathDirty = true;
        drawable.strokePathDirty = true;
        return drawable;
    }
}
