package unnamed;

/**
 * Reports an event: whether it is on, its text and its code.
 */
public interface EventReporter {
    void report(boolean enabled, String text, int code);
}
