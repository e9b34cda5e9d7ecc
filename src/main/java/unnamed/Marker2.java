package unnamed;

/**
 * A named marker object that stands in for a value (such as null) where one can't be stored.
 */
public final class Marker2 {
    public final String name;

    public Marker2(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "<" + this.name + ">";
    }
}
