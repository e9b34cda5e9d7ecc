package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Exposes one stored value, typed only as Object, so callers cast it. It is Kotlin's Function0
 * with invoke named getValue2, so a holder serves wherever a Function0 is asked for (lazy...).
 */
public interface ValueHolder extends Function0 {
    Object getValue2();

    @Override
    default Object invoke() {
        return getValue2();
    }
}
