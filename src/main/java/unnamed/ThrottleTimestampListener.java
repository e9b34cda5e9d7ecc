package unnamed;

/**
 * Records when a throttled upload was made, once its log call is done.
 */
public final class ThrottleTimestampListener implements Runnable {
    public final TaggedHolder throttle;
    public final long timestamp;

    public ThrottleTimestampListener(TaggedHolder throttle, long timestamp) {
        this.throttle = throttle;
        this.timestamp = timestamp;
    }

    @Override
    public void run() {
        ((java.util.concurrent.atomic.AtomicLong) this.throttle.third).set(this.timestamp);
    }
}
