/*
 * Stand-in for appcompat's ActionBarContextView: the served appcompat has no members f, a and b,
 * which ActionModeCallback calls. A FrameLayout whose f holds the running visibility animation;
 * a makes the view visible and b sets the given visibility.
 */
package androidx.appcompat.widget;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class ActionBarContextView extends FrameLayout {
    public Object f;

    public ActionBarContextView(Context context) {
        super(context);
    }

    public static void a(ActionBarContextView view) {
        view.setVisibility(View.VISIBLE);
    }

    public static void b(ActionBarContextView view, int visibility) {
        view.setVisibility(visibility);
    }
}
