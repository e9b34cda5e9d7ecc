package unnamed;

/**
 * A set of bit flags.
 */
public final class FlagHolder {
    public int flags;

    public FlagHolder(int flags) {
        this.flags = flags;
    }
}
