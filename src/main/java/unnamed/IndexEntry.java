package unnamed;

/**
 * One entry of a table's index: its key, offset and length, and the range it covers.
 */
public final class IndexEntry {
    public long key;
    public long offset;
    public long length;
    public long start;
    public long end;
}
