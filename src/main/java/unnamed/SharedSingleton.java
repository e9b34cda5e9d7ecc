package unnamed;

/**
 * One shared instance, created when the class is first used.
 */
public final class SharedSingleton {
    public static final SharedSingleton INSTANCE = new SharedSingleton();
}
