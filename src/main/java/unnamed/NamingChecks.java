package unnamed;

/**
 * Checks of a format against a descriptor.
 */
public final class NamingChecks {
    private NamingChecks() {
    }

    /** A format without a naming strategy (as here) takes every descriptor. */
    public static void validate(JsonFormat format, FieldDescriptor descriptor) {
    }
}
