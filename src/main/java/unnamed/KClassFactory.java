package unnamed;

import kotlin.jvm.internal.ReflectionFactory;

/**
 * The factory the callable references get their reflection data from (Kotlin's
 * Reflection.factory): without kotlin-reflect it hands back the reference itself. Its callers name
 * it factory and a.
 */
public final class KClassFactory {
    public static final ReflectionFactory factory = new ReflectionFactory();
    public static final ReflectionFactory a = factory;

    private KClassFactory() {
    }
}
