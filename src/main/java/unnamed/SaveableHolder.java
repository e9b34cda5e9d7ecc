/*
 * Keeps a remembered value registered with a saveable state registry. While it is remembered, the
 * registry's provider saves the value through the saver, checking each part with canBeSaved.
 * update takes the newest values and moves the registration when the registry or key changes.
 * Forgetting or abandoning removes the registration.
 */
package unnamed;

import androidx.compose.runtime.RememberObserver;
import androidx.compose.runtime.saveable.SaveableStateRegistry;
import androidx.compose.runtime.saveable.Saver;

/**
 * A remembered value that its registry saves under its key while it is remembered.
 */
public final class SaveableHolder implements RememberObserver {
    public Saver saver;
    public SaveableStateRegistry registry;
    public String key;
    public Object value;
    public Object[] inputs;
    public SaveableStateRegistry.Entry entry;

    public SaveableHolder(Saver saver, SaveableStateRegistry registry, String key, Object value, Object[] inputs) {
        this.saver = saver;
        this.registry = registry;
        this.key = key;
        this.value = value;
        this.inputs = inputs;
    }

    /** Takes the newest values; a new registry or key registers again. */
    public void update(Saver saver, SaveableStateRegistry registry, String key, Object value, Object[] inputs) {
        // Worked out before any field changes, because it compares the old registry and key with
        // the new ones.
        boolean reregister = this.registry != registry || !this.key.equals(key);
        this.saver = saver;
        this.value = value;
        this.inputs = inputs;
        if (reregister) {
            // The old entry goes before the fields switch, so it is removed from the old registry
            // under the old key.
            unregister();
            this.registry = registry;
            this.key = key;
            register();
        }
    }

    private void register() {
        if (this.registry != null) {
            // The provider reads saver and value only when the registry saves, so it saves
            // whatever update last set.
            this.entry = this.registry.registerProvider(this.key, () -> this.saver.save(
                    (androidx.compose.runtime.saveable.SaverScope) v -> this.registry.canBeSaved(v), this.value));
        }
    }

    private void unregister() {
        // A null entry means nothing is registered, so a second unregister does nothing.
        if (this.entry != null) {
            this.entry.unregister();
            this.entry = null;
        }
    }

    @Override
    public void onRemembered() {
        register();
    }

    @Override
    public void onForgotten() {
        unregister();
    }

    @Override
    public void onAbandoned() {
        unregister();
    }
}
