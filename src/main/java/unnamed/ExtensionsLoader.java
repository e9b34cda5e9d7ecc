package unnamed;

/**
 * Loads the window extensions of the device: the class loader they come from (SwitchTask's kind 4
 * checks that they are there and valid).
 */
public final class ExtensionsLoader {
    public final ClassLoader loader;

    public ExtensionsLoader(ClassLoader loader) {
        this.loader = loader;
    }
}
