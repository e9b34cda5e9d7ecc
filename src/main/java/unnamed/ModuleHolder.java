package unnamed;

/**
 * Holds a static value; reading it initialises this class. An instance is a token object of the
 * given kind: kind 3 marks which builder owns (may change in place) the map nodes it created, kind
 * 9 is a shared traversal key. Tokens are compared by identity.
 */
public final class ModuleHolder {
    public static Object value;

    public final int kind;

    public ModuleHolder(int kind) {
        this.kind = kind;
    }
}
