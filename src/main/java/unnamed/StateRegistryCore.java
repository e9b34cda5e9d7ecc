package unnamed;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.savedstate.SavedStateRegistry;
import androidx.savedstate.SavedStateRegistryOwner;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The state an owner saves and restores: the providers that save it by key, and the state restored
 * for them. It is attached once, while its owner is being created.
 */
public final class StateRegistryCore {
    public final SavedStateRegistryOwner owner;
    public final Object lock = new Object();
    public final Map<String, SavedStateRegistry.SavedStateProvider> providers = new LinkedHashMap<>();
    public boolean attached;
    public boolean restored;
    public Bundle restoredState;

    public StateRegistryCore(SavedStateRegistryOwner owner) {
        this.owner = owner;
    }

    public void attach() {
        if (this.owner.getLifecycle().getCurrentState() != Lifecycle.State.INITIALIZED) {
            throw new IllegalStateException("Restarter must be created only during owner's initialization stage");
        }
        if (this.attached) {
            throw new IllegalStateException("SavedStateRegistry was already attached.");
        }
        this.attached = true;
    }
}
