/*
 * Read-only list base whose size comes from the subclass's getSize; the int argument is unused.
 */
package unnamed;

import java.util.AbstractList;

public abstract class BaseList extends AbstractList {
    public BaseList(int unused) {}

    public abstract int getSize();

    @Override
    public final int size() {
        return getSize();
    }
}
