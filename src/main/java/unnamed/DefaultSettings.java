package unnamed;

public abstract class DefaultSettings {
    /**
     * One shared instance, created when this class is first initialized.
     */
    public static final PackageManagerHolder codec = new PackageManagerHolder(new ServiceFactory2(26));
}
