/*
 * Base cursor over a MapStore. index walks the slots, and skipEmpty steps over slots whose
 * presenceArray entry is negative. remove deletes the last returned entry and keeps modCount in
 * sync.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.util.ConcurrentModificationException;

public abstract class HashMapIterator {
    public int index;
    public int lastReturned;
    public Object map;
    public int expectedModCount;

    public HashMapIterator() {
        if (SharedDefaults.instance == null) {
            SharedDefaults.instance = new SharedDefaults((byte) 27);
        }
    }

    /**
     * Treats map as a ByteBuffer, lastReturned as a base offset and expectedModCount as a bound;
     * e.g. base 8 and n 2 read the short at 10, while an n at or past the bound gives 0.
     */
    public int getShortAt(int n) {
        if (n < this.expectedModCount) {
            return ((ByteBuffer)this.map).getShort(this.lastReturned + n);
        }
        return 0;
    }

    public void checkForComodification() {
        if (((MapStore)this.map).modCount != this.expectedModCount) throw new ConcurrentModificationException();
    }

    public void skipEmpty() {
        while (this.index < ((MapStore)this.map).length && ((MapStore)this.map).presenceArray[this.index] < 0) {
            ++this.index;
        }
    }

    public boolean hasNext() {
        // Only compares index with length, so skipEmpty has to run first for index to rest on a
        // present slot.
        return this.index < ((MapStore)this.map).length;
    }

    public void remove() {
        MapStore store = (MapStore)this.map;
        this.checkForComodification();
        if (this.lastReturned != -1) {
            store.checkIsMutable();
            store.removeEntryAt(this.lastReturned);
            // Resetting lastReturned makes a second remove without next fail. Copying modCount
            // keeps this iterator's own removal from looking like a concurrent change.
            this.lastReturned = -1;
            this.expectedModCount = store.modCount;
            return;
        }
        Check.fail("Call next() before removing element from the iterator.");
    }

    /**
     * Unlike the no-argument constructor, this one skips the SharedDefaults initialization.
     */
    public HashMapIterator(int marker) {}
}
