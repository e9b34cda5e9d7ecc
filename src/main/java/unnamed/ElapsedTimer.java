package unnamed;

/**
 * Measures the time between start and stop; shows it in milliseconds.
 */
public final class ElapsedTimer {
    private long started;
    private long elapsed;

    public void start() {
        started = System.nanoTime();
    }

    public void stop() {
        elapsed = System.nanoTime() - started;
    }

    @Override
    public String toString() {
        return elapsed / 1000000L + " ms";
    }
}
