package unnamed;

public abstract class Constants {
    /**
     * Always 0; the static block assigns it before loading SharedSingleton.
     */
    public static final int DEFAULT;

    static {
        DEFAULT = 0;
        // Reading the shared instance forces its class to be initialised.
        SharedSingleton instance = SharedSingleton.INSTANCE;
    }
}
