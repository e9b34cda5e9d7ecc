/*
 * Carries one composition's values to a saveable holder. Invoking it hands all of them to the
 * holder's update, which keeps them and registers again if the registry or key differs.
 */
package unnamed;

import androidx.compose.runtime.saveable.SaveableStateRegistry;
import androidx.compose.runtime.saveable.Saver;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The side effect that gives a saveable holder its newest values after a composition.
 */
public final class SaveableHolderUpdate implements Function0<Unit> {
    public final SaveableHolder holder;
    public final Saver saver;
    public final SaveableStateRegistry registry;
    public final String key;
    public final Object value;
    public final Object[] inputs;

    public SaveableHolderUpdate(SaveableHolder holder, Saver saver, SaveableStateRegistry registry, String key, Object value, Object[] inputs) {
        this.holder = holder;
        this.saver = saver;
        this.registry = registry;
        this.key = key;
        this.value = value;
        this.inputs = inputs;
    }

    @Override
    public Unit invoke() {
        // The whole effect is this one call; the Unit result only satisfies Function0.
        this.holder.update(this.saver, this.registry, this.key, this.value, this.inputs);
        return Unit.INSTANCE;
    }
}
