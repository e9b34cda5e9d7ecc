/*
 * Four JSON field names; each one's place in the list is the index a match returns.
 */
package unnamed;

public abstract class JsonKeys {
    public static final JsonNameSet NAMES = JsonNameSet.of("nm", "ind", "ks", "hd");
}
