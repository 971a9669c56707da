/*
 * Work that DelayedFrameCallback runs on a frame.
 */
package unnamed;

public interface FrameRunnable {
    public void run();
}
