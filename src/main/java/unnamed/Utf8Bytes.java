package unnamed;

/**
 * Bytes of UTF-8 text, with the text they came from once known.
 */
public final class Utf8Bytes {
    public final byte[] data;
    public String utf8;

    public Utf8Bytes(byte[] data) {
        this.data = data;
    }
}
