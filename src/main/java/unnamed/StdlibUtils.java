/*
 * ensureActive throws CancellationException once the job is cancelled and returns otherwise.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class StdlibUtils {
    public static final void ensureActive(CoroutineJob job) {
        if (job.cancelled) {
            throw new CancellationException("Job was cancelled");
        }
    }
}
