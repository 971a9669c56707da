/*
 * Slot store of a map: parallel key and value arrays, with presenceArray marking an empty slot by
 * a negative entry. length counts the slots in use, size the entries left.
 */
package unnamed;

public final class MapStore {
    public Object[] keysArray;
    public Object[] valuesArray;
    public int[] presenceArray;
    public int length;
    public int size;
    public int modCount;
    public boolean isReadOnly;

    public MapStore(Object[] keys, Object[] values) {
        this.keysArray = keys.clone();
        this.valuesArray = values.clone();
        this.presenceArray = new int[keys.length];
        for (int i = 0; i < keys.length; ++i) {
            this.presenceArray[i] = i;
        }
        this.length = keys.length;
        this.size = keys.length;
    }

    public final void checkIsMutable() {
        if (this.isReadOnly) throw new UnsupportedOperationException();
    }

    public final void removeEntryAt(int i) {
        this.keysArray[i] = null;
        this.valuesArray[i] = null;
        this.presenceArray[i] = -1;
        --this.size;
        ++this.modCount;
    }
}
