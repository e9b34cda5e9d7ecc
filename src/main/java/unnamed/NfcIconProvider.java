package unnamed;

import kotlin.jvm.internal.TypeIntrinsics;

/**
 * Holder of unrelated static helpers.
 */
public abstract class NfcIconProvider {
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    /** Fails with ClassCastException unless the function takes that many arguments. */
    public static void checkArity(int arity, Object function) {
        TypeIntrinsics.beforeCheckcastToFunctionOfArity(function, arity);
    }
}
