package unnamed;

/**
 * One "name: value" header of a manifest section.
 */
public final class Header {
    public final String name;
    public final String value;

    public Header(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
