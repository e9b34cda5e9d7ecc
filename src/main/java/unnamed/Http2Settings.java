package unnamed;

/**
 * HTTP/2 settings: up to ten values by id, with a bit of set for each one given.
 */
public final class Http2Settings {
    public static final int INITIAL_WINDOW_SIZE = 7;

    public int set;
    public final int[] values = new int[10];

    public Http2Settings put(int id, int value) {
        if (id >= 0 && id < this.values.length) {
            this.set |= 1 << id;
            this.values[id] = value;
        }
        return this;
    }

    /** The initial flow-control window of streams; 65535 unless given. */
    public int getInitialWindowSize() {
        return (this.set & (1 << INITIAL_WINDOW_SIZE)) != 0 ? this.values[INITIAL_WINDOW_SIZE] : 65535;
    }
}
