package unnamed;

/**
 * Holder of unrelated static helpers: consent codes.
 */
public final class ConsentCodes {
    private ConsentCodes() {
    }

    /** The status a character encodes; an unknown one is UNINITIALIZED. */
    public static ConsentStatus fromCode(char code) {
        for (ConsentStatus status : ConsentStatus.values()) {
            if (status.code == code) {
                return status;
            }
        }
        return ConsentStatus.UNINITIALIZED;
    }
}
