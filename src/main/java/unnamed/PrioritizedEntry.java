/*
 * Ranks navigation destinations paired with extras. compareWith orders first by pinned, then by
 * priority, then by the presence and size of extras, then by urgency, and finally by order.
 */
package unnamed;

import android.os.Bundle;

public final class PrioritizedEntry implements Comparable {
    public final NavigationDestination item;
    public final Bundle extras;
    public final boolean pinned;
    public final int priority;
    public final boolean urgent;
    public final int order;

    public PrioritizedEntry(NavigationDestination item, Bundle extras, boolean pinned, int priority, boolean urgent, int order) {
        this.item = item;
        this.extras = extras;
        this.pinned = pinned;
        this.priority = priority;
        this.urgent = urgent;
        this.order = order;
    }

    /**
     * A positive result means this entry compares greater. Pinned beats unpinned regardless of
     * priority; e.g. a pinned entry with priority 0 beats an unpinned entry with priority 5.
     */
    public final int compareWith(PrioritizedEntry other) {
        other.getClass();
        if (this.pinned && !other.pinned) {
            return 1;
        }
        if (!this.pinned && other.pinned) {
            return -1;
        }
        int priorityDiff = this.priority - other.priority;
        if (priorityDiff > 0) {
            return 1;
        }
        if (priorityDiff < 0) {
            return -1;
        }
        if (this.extras != null && other.extras == null) {
            return 1;
        }
        if (this.extras == null && other.extras != null) {
            return -1;
        }
        // Reached only when both entries or neither have extras; more extras wins, e.g. 3 entries
        // against 2 returns 1.
        if (this.extras != null) {
            int extrasDiff = this.extras.size() - other.extras.size();
            if (extrasDiff > 0) {
                return 1;
            }
            if (extrasDiff < 0) {
                return -1;
            }
        }
        if (this.urgent && !other.urgent) {
            return 1;
        }
        if (!this.urgent && other.urgent) {
            return -1;
        }
        // The last tie-breaker is the plain difference of order, so a larger order compares
        // greater.
        return this.order - other.order;
    }

    @Override
    public final int compareTo(Object object) {
        return compareWith((PrioritizedEntry)object);
    }
}
