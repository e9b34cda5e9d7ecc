/*
 * Exposes a StateSource's current value as its state; equality is by identity while the hash
 * follows the source's value.
 */
package unnamed;

public final class IdentityWrapper extends AbstractStateFlow {
    public final StateSource source;

    public IdentityWrapper(StateSource source) {
        this.source = source;
    }

    @Override
    public final StateBase getState() {
        return this.source.value;
    }

    @Override
    public final void setState(StateBase stateBase) {
        MutableStateEntry mutableState = (MutableStateEntry) stateBase;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj == this;
    }

    @Override
    public final int hashCode() {
        return this.source.value.hashCode();
    }
}
