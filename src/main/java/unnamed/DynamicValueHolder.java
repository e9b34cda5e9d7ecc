/*
 * LocalValue that reads the current value of a Compose State on every getValue call, ignoring the
 * request scope. Equality compares the State by reference while hashCode uses the State's own
 * hash, which stays consistent for identical states.
 */
package unnamed;

import androidx.compose.runtime.State;

public final class DynamicValueHolder implements LocalValue {
    public final State state;

    public DynamicValueHolder(State state) {
        this.state = state;
    }

    @Override
    public Object getValue(RequestScope requestScope) {
        return this.state.getValue();
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof DynamicValueHolder) && this.state == ((DynamicValueHolder) obj).state;
        }
        return true;
    }

    public String toString() {
        return "DynamicValueHolder(state=" + this.state + (char) 41;
    }

    public int hashCode() {
        return this.state.hashCode();
    }
}
