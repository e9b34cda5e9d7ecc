package unnamed;

/**
 * One record of a table: key, offset, length, flags, checksum and value.
 */
public final class RecordEntry {
    public long key;
    public long offset;
    public long length;
    public long flags;
    public long checksum;
    public long value;
}
