/*
 * An immutable state event that holds a time in milliseconds and an on/off flag.
 */
package unnamed;

public final class TimedFlag extends StateEvent {
    public final long timeMillis;
    public final boolean enabled;

    public TimedFlag(final long timeMillis, final boolean enabled) {
        this.timeMillis = timeMillis;
        this.enabled = enabled;
    }
}
