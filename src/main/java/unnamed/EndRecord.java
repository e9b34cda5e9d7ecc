package unnamed;

/**
 * A zip file's end of central directory record: how many entries, where the central directory
 * starts, and the length of the file comment.
 */
public final class EndRecord {
    public final long entryCount;
    public final long directoryOffset;
    public final int commentLength;

    public EndRecord(long entryCount, long directoryOffset, int commentLength) {
        this.entryCount = entryCount;
        this.directoryOffset = directoryOffset;
        this.commentLength = commentLength;
    }
}
