/*
 * Wraps a Provider so its value is computed once and reused by every later get. create hands back
 * an existing ScopedProvider unchanged, so wrapping twice adds no layer. UNINITIALIZED marks that
 * nothing is stored yet, which lets a null result be cached as a real value.
 */
package unnamed;

import javax.inject.Provider;

public final class ScopedProvider implements Provider {
    public static final Object UNINITIALIZED = new Object();
    public volatile Object instance;
    public volatile Provider factory;

    public static Provider create(Provider scopedFactory) {
        if ((Object) scopedFactory instanceof ScopedProvider) {
            return scopedFactory;
        }
        ScopedProvider provider = new ScopedProvider();
        provider.instance = UNINITIALIZED;
        provider.factory = scopedFactory;
        return provider;
    }

    // Double-checked lazy initialization of the factory's value.
    @Override
    public final Object get() {
        Object local = this.instance;
        if (local == UNINITIALIZED) {
            synchronized (this) {
                local = this.instance;
                if (local == UNINITIALIZED) {
                    Object invoke = factory.get();
                    // A factory that calls back into this provider may already have stored a
                    // value; the same result is accepted, a different one is rejected as a
                    // circular dependency.
                    Object uninitialized = this.instance;
                    if (uninitialized != UNINITIALIZED && uninitialized != invoke) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + uninitialized + " & " + invoke + ". This is likely due to a circular dependency.");
                    }
                    this.instance = invoke;
                    // The factory is released once the value is stored, since get never calls it
                    // again.
                    this.factory = null;
                    local = invoke;
                }
            }
        }
        return local;
    }
}
