/*
 * Stand-in for appcompat's ContentFrameLayout, kept beside ActionBarContextView's stand-in in the
 * same package: a plain FrameLayout with a (Context) constructor.
 */
package androidx.appcompat.widget;

import android.content.Context;
import android.widget.FrameLayout;

public class ContentFrameLayout extends FrameLayout {
    public ContentFrameLayout(Context context) {
        super(context);
    }
}
