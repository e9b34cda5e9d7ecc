package unnamed;

/**
 * An activity the alternative launch sheet offers: its class and label.
 */
public final class LaunchItem {
    public final String className;
    public final CharSequence label;

    public LaunchItem(String className, CharSequence label) {
        this.className = className;
        this.label = label;
    }
}
