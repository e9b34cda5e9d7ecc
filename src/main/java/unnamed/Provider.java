package unnamed;

import com.google.firebase.inject.Deferred;

/**
 * A provider whose value comes later, once: until then its state is PENDING; the provider handed
 * in replaces it and the callback is told.
 */
public final class Provider implements com.google.firebase.inject.Provider {
    public static final com.google.firebase.inject.Provider PENDING = () -> null;

    public volatile com.google.firebase.inject.Provider state = PENDING;
    public Deferred.DeferredHandler callback;

    public Provider(Deferred.DeferredHandler callback) {
        this.callback = callback;
    }

    @Override
    public Object get() {
        return state.get();
    }
}
