package unnamed;

import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/**
 * Gives the switch flags, made on first use.
 */
public final class SwitchFlagsHolder {
    public static final SwitchFlagsHolder instance = new SwitchFlagsHolder();
    public final kotlin.Lazy supplier = LazyKt.lazy(new Function0() {
        @Override
        public Object invoke() {
            return new SwitchFlags();
        }
    });
}
