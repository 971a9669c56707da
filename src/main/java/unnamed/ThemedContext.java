/*
 * A context wrapped with a theme.
 */
package unnamed;

import android.content.Context;
import android.view.ContextThemeWrapper;

public final class ThemedContext extends ContextThemeWrapper {
    public ThemedContext(Context context, int theme) {
        super(context, theme);
    }
}
