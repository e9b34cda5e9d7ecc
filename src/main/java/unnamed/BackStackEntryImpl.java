package unnamed;

import android.os.Bundle;

/**
 * What a back stack entry keeps: the arguments it was opened with.
 */
public final class BackStackEntryImpl {
    public final Bundle arguments;

    public BackStackEntryImpl(Bundle arguments) {
        this.arguments = arguments;
    }

    /** A copy of the arguments, or null when there were none. */
    public Bundle getArguments() {
        return this.arguments == null ? null : new Bundle(this.arguments);
    }
}
