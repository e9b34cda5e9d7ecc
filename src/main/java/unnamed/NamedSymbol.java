package unnamed;

/**
 * A named marker object that stands in for a value (such as null) where one can't be stored.
 */
public final class NamedSymbol {
    public final String name;

    public NamedSymbol(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "<" + this.name + ">";
    }
}
