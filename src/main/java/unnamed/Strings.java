package unnamed;

/**
 * Holder of unrelated static helpers.
 */
public abstract class Strings {
    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
