package unnamed;

/**
 * An event's payload and its encoding.
 */
public final class PayloadData {
    public final PayloadEncoding encoding;
    public final byte[] bytes;

    public PayloadData(PayloadEncoding encoding, byte[] bytes) {
        this.encoding = encoding;
        this.bytes = bytes;
    }
}
