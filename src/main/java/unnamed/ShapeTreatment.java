package unnamed;

/**
 * Null checks of values handed on.
 */
public final class ShapeTreatment {
    private ShapeTreatment() {
    }

    public static void checkValue(Object value) {
        if (value == null) {
            throw new NullPointerException("value must not be null");
        }
    }
}
