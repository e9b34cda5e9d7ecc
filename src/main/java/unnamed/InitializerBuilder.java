package unnamed;

import androidx.lifecycle.SavedStateHandlesVM;

import kotlin.jvm.functions.Function1;

/**
 * A view model initializer (kind 21: the saved-state handles' view model), given the creation
 * extras.
 */
public final class InitializerBuilder implements Function1 {
    public final int kind;

    public InitializerBuilder(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object extras) {
        return new SavedStateHandlesVM();
    }
}
