package unnamed;

/**
 * One key entry of a keyset: the primitive built from the key, the prefix its outputs carry
 * (empty for a raw key) and the key's id. The primary entry is the one that encrypts.
 */
public final class PrimaryKeyEntry {
    public final Object primitive;
    public final byte[] prefix;
    public final int keyId;

    public PrimaryKeyEntry(Object primitive, byte[] prefix, int keyId) {
        this.primitive = primitive;
        this.prefix = prefix;
        this.keyId = keyId;
    }
}
