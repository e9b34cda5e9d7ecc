package unnamed;

/**
 * A clock.
 */
public interface TimeSource {
    /** The time now. */
    static Time now() {
        return new Time(System.currentTimeMillis());
    }

    /** A point in time, in milliseconds since the epoch. */
    final class Time {
        public final long millis;

        public Time(long millis) {
            this.millis = millis;
        }
    }
}
