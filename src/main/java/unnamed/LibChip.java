package unnamed;

/**
 * The rule a library row is marked with: its icon and the library's name.
 */
public final class LibChip {
    public final int iconRes;
    public final String name;

    public LibChip(int iconRes, String name) {
        this.iconRes = iconRes;
        this.name = name;
    }
}
