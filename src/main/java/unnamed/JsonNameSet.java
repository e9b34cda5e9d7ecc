package unnamed;

/**
 * The names a JSON reader's selectName looks for, in order: it returns the position of the name it
 * reads, or -1 for any other name.
 */
public final class JsonNameSet {
    public final String[] strings;

    private JsonNameSet(String[] strings) {
        this.strings = strings;
    }

    public static JsonNameSet of(String... strings) {
        return new JsonNameSet(strings.clone());
    }
}
