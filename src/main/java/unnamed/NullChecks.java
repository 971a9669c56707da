/*
 * A read of a late-set property before it was set: throws IllegalStateException naming it.
 */
package unnamed;

public final class NullChecks {
    public static final void throwUninitializedProperty(String name) {
        throw new IllegalStateException("property " + name + " was not initialized");
    }
}
