package unnamed;

/**
 * A consent setting's state, with the character it is encoded as.
 */
public enum ConsentStatus {
    UNINITIALIZED('-'),
    DENIED('0'),
    GRANTED('1');

    public final char code;

    ConsentStatus(char code) {
        this.code = code;
    }
}
