/*
 * An immutable holder of start and end long values plus an enabled flag; the constructor does not
 * check their order.
 */
package unnamed;

public final class TimedRange {
    public final long end;
    public final boolean enabled;
    public final long start;

    public TimedRange(long start, long end, boolean enabled) {
        this.start = start;
        this.end = end;
        this.enabled = enabled;
    }
}
