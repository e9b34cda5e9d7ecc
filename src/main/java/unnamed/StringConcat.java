package unnamed;

/**
 * Holder of unrelated static helpers: string building.
 */
public final class StringConcat {
    private StringConcat() {
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
