package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A one-argument function (Kotlin's Function1 over any values).
 */
public interface Converter extends Function1<Object, Object> {
    /** The function called with the value (as a suspend block's resumption names it). */
    default Object invokeSuspend(Object value) {
        return invoke(value);
    }

    /** Told of a new value (the function called with it). */
    default void update(Object value) {
        invoke(value);
    }
}
