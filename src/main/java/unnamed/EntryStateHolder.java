package unnamed;

import android.os.Bundle;

import androidx.savedstate.SavedStateRegistryController;

/**
 * The arguments of a back-stack entry and the controller that saves its state.
 */
public final class EntryStateHolder {
    public final Bundle arguments;
    public final SavedStateRegistryController stateSaver;

    public EntryStateHolder(Bundle arguments, SavedStateRegistryController stateSaver) {
        this.arguments = arguments;
        this.stateSaver = stateSaver;
    }

    public final Bundle getArguments() {
        return this.arguments;
    }
}
