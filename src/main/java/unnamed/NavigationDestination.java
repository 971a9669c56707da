/*
 * A navigation destination, known by its id.
 */
package unnamed;

public final class NavigationDestination {
    public final int id;

    public NavigationDestination(int id) {
        this.id = id;
    }
}
