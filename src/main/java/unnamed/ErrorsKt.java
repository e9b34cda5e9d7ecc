/*
 * Static helpers that never return normally: two throw IllegalArgumentException with the given
 * message and one throws IllegalStateException.
 */
package unnamed;

public abstract class ErrorsKt {
    public static final void throwIllegalArgument(String str) {
        throw new IllegalArgumentException(str);
    }

    public static final Void throwIllegalArgumentError(String str) {
        throw new IllegalArgumentException(str);
    }

    public static final void throwIllegalState(String str) {
        throw new IllegalStateException(str);
    }
}
