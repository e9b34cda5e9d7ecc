package unnamed;

/**
 * Tells a real Android device from the JVM and from Robolectric.
 */
public final class AndroidCheck {
    private AndroidCheck() {
    }

    /** True when the platform's libcore memory class is there and Robolectric is not. */
    public static boolean isOnAndroidDevice() {
        return classExists("libcore.io.Memory") && !classExists("org.robolectric.Robolectric");
    }

    private static boolean classExists(String name) {
        try {
            Class.forName(name);
            return true;
        } catch (ClassNotFoundException | LinkageError e) {
            return false;
        }
    }
}
