/*
 * A cancellable job: cancel sets the flag that StdlibUtils.ensureActive reads.
 */
package unnamed;

public class CoroutineJob {
    public volatile boolean cancelled;

    public final void cancel() {
        this.cancelled = true;
    }
}
