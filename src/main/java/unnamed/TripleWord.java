package unnamed;

/**
 * A 96-bit number in three 32-bit words, high to low (SwitchTask's kind 18 makes its BigInteger).
 */
public final class TripleWord {
    public final long high;
    public final long middle;
    public final long low;

    public TripleWord(long high, long middle, long low) {
        this.high = high;
        this.middle = middle;
        this.low = low;
    }
}
