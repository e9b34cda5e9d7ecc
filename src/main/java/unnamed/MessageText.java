package unnamed;

/**
 * Builds the messages of range errors.
 */
public final class MessageText {
    private MessageText() {
    }

    /** prefix, the index, separator, the length: "Index > length: 5, 4". */
    public static String rangeMessage(int index, int length, String prefix, String separator) {
        return prefix + index + separator + length;
    }
}
