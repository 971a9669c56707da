/*
 * Listener for a view's visibility animation.
 */
package unnamed;

public interface ViewAnimationListener {
    public void close();

    public void onFinishing();

    public void reset();
}
