package unnamed;

/**
 * Holds one timing: whether it is running, its time and its duration.
 */
public final class TimingHolder {
    private final Timing timing = new Timing();

    public Timing i0() {
        return this.timing;
    }

    /**
     * Whether it is running (a), its time (b) and its duration (c).
     */
    public static final class Timing {
        public boolean a;
        public long b;
        public long c;
    }
}
