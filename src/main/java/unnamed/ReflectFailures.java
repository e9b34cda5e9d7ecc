package unnamed;

/**
 * Reports a failed reflective access as an unchecked error.
 */
public abstract class ReflectFailures {
    public static void report(IllegalAccessException e) {
        throw new RuntimeException(e);
    }
}
