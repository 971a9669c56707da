/*
 * Runnable over a context; the byte picks the kind, and 1, the profile write, is the only kind
 * made.
 */
package unnamed;

import android.content.Context;

import androidx.profileinstaller.ProfileInstaller;

public final class ContextRunnable implements Runnable {
    public final Context context;

    public ContextRunnable(Context context, byte kind) {
        this.context = context;
    }

    @Override
    public final void run() {
        ProfileInstaller.writeProfile(this.context);
    }
}
