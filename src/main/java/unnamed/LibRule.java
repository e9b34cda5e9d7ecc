package unnamed;

/**
 * What the rules know of a library: the name it is shown under and its icon.
 */
public final class LibRule {
    public final String label;
    public final int iconRes;

    public LibRule(String label, int iconRes) {
        this.label = label;
        this.iconRes = iconRes;
    }
}
