package unnamed;

/**
 * A component of a package as the detail lists show it.
 */
public final class ComponentItem {
    public final String name;
    public final boolean exported;
    public final boolean enabled;
    public final String process;

    public ComponentItem(String name, boolean exported, boolean enabled, String process) {
        this.name = name;
        this.exported = exported;
        this.enabled = enabled;
        this.process = process;
    }
}
