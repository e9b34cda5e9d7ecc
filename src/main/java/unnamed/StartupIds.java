/*
 * Holds one int identifier in a mutable static field.
 */
package unnamed;

public abstract class StartupIds {
    public static int androidx_startup = 2131951704;
}
