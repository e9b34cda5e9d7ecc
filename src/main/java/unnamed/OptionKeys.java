/*
 * Shared JsonNameSet constants of short key names, built once when the class loads.
 */
package unnamed;

public abstract class OptionKeys {

    public static final JsonNameSet propertyNames = JsonNameSet.of("s", "a");
    public static final JsonNameSet rangeNames = JsonNameSet.of("s", "e", "o", "r");
    public static final JsonNameSet styleNames = JsonNameSet.of("fc", "sc", "sw", "t", "o");
}
