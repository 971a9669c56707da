/*
 * An argument check that failed: throws IllegalArgumentException with the message.
 */
package unnamed;

public final class ArgumentChecks {
    public static final void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
