package unnamed;

/**
 * A styled run of a resource string: the style's tag name and its first and last characters.
 */
public final class StyleSpan {
    public final String name;
    public final int start;
    public final int end;

    public StyleSpan(String name, int start, int end) {
        this.name = name;
        this.start = start;
        this.end = end;
    }
}
