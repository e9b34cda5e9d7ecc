package unnamed;

/**
 * The adapter registered by default for java.util.Date values.
 */
public final class DateAdapter {
}
