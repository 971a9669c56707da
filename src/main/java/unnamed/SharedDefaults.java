/*
 * Shared default object of a kind; HashMapIterator makes the one instance.
 */
package unnamed;

public final class SharedDefaults {
    public static SharedDefaults instance;
    public final byte kind;

    public SharedDefaults(byte kind) {
        this.kind = kind;
    }
}
