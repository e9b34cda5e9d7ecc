package unnamed;

import kotlin.UNINITIALIZED_VALUE;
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

    /** Fails on an index out of range. */
    public static void raiseIndexError(String message) {
        throw new IndexOutOfBoundsException(message);
    }

    /**
     * A value made by the initializer on first use. The mode (1 synchronized, 2 publication,
     * 3 none) is not told apart: the value is made without locking.
     */
    public static LazyValue createLazy(int mode, ValueHolder initializer) {
        LazyValue lazy = new LazyValue();
        lazy.initializer = initializer;
        lazy.value = UNINITIALIZED_VALUE.INSTANCE;
        return lazy;
    }

    /** A state flow with no value yet; mask is the default-argument mask of its first value. */
    public static kotlinx.coroutines.flow.MutableStateFlow create(int mask) {
        return kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(null);
    }

    /** The object as a mutable map; fails with ClassCastException when it is a read-only Kotlin map. */
    public static java.util.Map asMutableMap(Object map) {
        return TypeIntrinsics.asMutableMap(map);
    }
}
