/*
 * State checks that failed: both throw IllegalStateException, failConcat with its five parts
 * joined as text.
 */
package unnamed;

public final class Check {
    public static final void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static final void failConcat(String s1, Object o2, String s3, Object o4, String s5) {
        throw new IllegalStateException(s1 + o2 + s3 + o4 + s5);
    }
}
