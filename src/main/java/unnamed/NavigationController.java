/*
 * An activity's back stack of destinations. navigate puts the destination for an id, with its
 * arguments, on top; options are not used.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;

public final class NavigationController {
    public final ArrayList backStack = new ArrayList();

    public static final class Entry {
        public final NavigationDestination destination;
        public final Bundle arguments;

        public Entry(NavigationDestination destination, Bundle arguments) {
            this.destination = destination;
            this.arguments = arguments;
        }
    }

    public final void navigate(int destinationId, Bundle args, Object options) {
        backStack.add(new Entry(new NavigationDestination(destinationId), args));
    }

    public final Entry getCurrentEntry() {
        return backStack.isEmpty() ? null : (Entry) backStack.get(backStack.size() - 1);
    }
}
