/*
 * Loads a context's drawable by resource id.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class DrawableLoader {
    public static final Drawable getDrawable(Context context, int id) {
        return context.getDrawable(id);
    }
}
