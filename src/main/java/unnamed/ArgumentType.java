package unnamed;

import android.os.Bundle;

/**
 * Type of a navigation argument: how a value is stored in and read from a Bundle, and parsed from
 * its string form.
 */
public abstract class ArgumentType {
    public final boolean nullableAllowed;

    public ArgumentType(boolean nullableAllowed) {
        this.nullableAllowed = nullableAllowed;
    }

    public abstract Object get(String key, Bundle bundle);

    public abstract String getName();

    public abstract Object parseValue(String value);

    public abstract void put(Bundle bundle, String key, Object value);

    @Override
    public String toString() {
        return getName();
    }
}
