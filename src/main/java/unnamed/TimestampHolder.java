/*
 * Abstract base holding one mutable long timestamp for its subclasses.
 */
package unnamed;

public abstract class TimestampHolder {
    public long timestamp;
}
