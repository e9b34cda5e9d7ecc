package unnamed;

/**
 * The bytes of a base64 alphabet, with the text they were made from kept beside them.
 */
public final class Base64Encoder {
    public final byte[] table;
    public String alphabet;

    public Base64Encoder(byte[] table) {
        this.table = table;
    }
}
