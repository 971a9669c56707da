/*
 * Frame callback with two modes chosen by the constructor. Kind 0 runs a FrameRunnable on the
 * frame. Kind 1 posts a ContextRunnable for the stored context to the main looper after a
 * randomized delay.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import androidx.profileinstaller.ProfileInstallerInitializer;

import java.util.Random;

public final class DelayedFrameCallback implements Choreographer.FrameCallback {
    public final byte kind;
    public final Object target;

    public DelayedFrameCallback(FrameRunnable runnable) {
        this.kind = 0;
        this.target = runnable;
    }

    public DelayedFrameCallback(ProfileInstallerInitializer profileInstallerInitializer, Context context) {
        this.kind = 1;
        this.target = context;
    }

    public final void doFrame(long frameTimeNanos) {
        switch (this.kind) {
            // Any kind other than 0 takes this branch.
            default: {
                Handler handler = Handler.createAsync(Looper.getMainLooper());
                Context context = (Context)this.target;
                Random random = new Random();
                // The delay is 5000 plus 0 to 999 ms, between 5000 and 5999.
                handler.postDelayed(new ContextRunnable(context, (byte) 1), random.nextInt(1000) + 5000);
                return;
            }
            case 0: 
        }
        ((FrameRunnable)this.target).run();
    }
}
