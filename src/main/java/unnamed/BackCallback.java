/*
 * Back callback that runs the given Runnable when back is invoked.
 */
package unnamed;

import android.window.OnBackInvokedCallback;

public final class BackCallback implements OnBackInvokedCallback {
    public final Runnable runnable;

    public BackCallback(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public final void onBackInvoked() {
        this.runnable.run();
    }
}
