package unnamed;

/**
 * An adapter registered for one class in place of the default ones; it writes a value of that class.
 */
public interface CustomAdapter {
    void write(JsonOutput writer, Object value);
}
