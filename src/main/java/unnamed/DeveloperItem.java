package unnamed;

/**
 * A developer named in a developers list.
 */
public final class DeveloperItem {
    public final String name;

    public DeveloperItem(String name) {
        this.name = name;
    }
}
