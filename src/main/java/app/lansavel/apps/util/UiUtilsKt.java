/*
 * Sets a TextView's text only when the new value is not equal to the current one.
 */
package app.lansavel.apps.util;

import android.widget.TextView;

public final class UiUtilsKt {
    public static final void setTextIfChanged(TextView textView, CharSequence charSequence) {
        charSequence.getClass();
        if (!charSequence.equals(textView.getText())) {
            textView.setText(charSequence);
        }
    }
}
