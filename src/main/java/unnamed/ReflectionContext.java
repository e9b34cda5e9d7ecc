package unnamed;

/**
 * The class loader that holds the device's window extensions, and the listener type their
 * components take (java.util.function.Consumer as that loader sees it).
 */
public final class ReflectionContext {
    public final ClassLoader classLoader;
    /** What calls through this context are handed on to. */
    public Object delegate;

    public ReflectionContext(ClassLoader classLoader) {
        this.classLoader = classLoader;
    }

    public final Class getListenerClass() throws ClassNotFoundException {
        return this.classLoader.loadClass("java.util.function.Consumer");
    }
}
