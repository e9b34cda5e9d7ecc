/*
 * Reads a table header from a BinaryFile at construction, then decodes fixed-size index and record
 * entries on demand; entry j is found at a base offset plus j times the stride. Version 1 headers
 * hold 64-bit offsets at wider positions, and other versions use 32-bit fields. readEntry and
 * readRecord choose their layout from the same version, with 0 taking the 32-bit layout.
 */
package unnamed;

public final class TableReader {
    public final BinaryFile file;
    public long indexOffset;
    public int count;
    public long dataOffset;
    public int recordSize;
    public int flags;
    public int entrySize;
    public int extra;
    /**
     * Selects the header and entry layouts and is fixed at construction.
     */
    public final int version;

    public TableReader(BinaryFile file, int version) {
        this.file = file;
        this.version = version;
        ByteReader reader = file.reader;
        switch (version) {
            default:
                // count sits at byte 16 in both layouts; the later fields move by 4 to 12 bytes.
                this.count = reader.readShort(16L);
                this.indexOffset = reader.readInt(28L);
                this.dataOffset = reader.readInt(32L);
                this.recordSize = reader.readShort(42L);
                this.flags = reader.readShort(44L);
                this.entrySize = reader.readShort(46L);
                this.extra = reader.readShort(48L);
                // The short at byte 50 is read and discarded.
                reader.readShort(50L);
                break;
            case 1:
                this.count = reader.readShort(16L);
                this.indexOffset = reader.readLong(32L);
                this.dataOffset = reader.readLong(40L);
                this.recordSize = reader.readShort(54L);
                this.flags = reader.readShort(56L);
                this.entrySize = reader.readShort(58L);
                this.extra = reader.readShort(60L);
                reader.readShort(62L);
                break;
        }
    }

    public final IndexEntry readEntry(long j) {
        ByteReader reader = this.file.reader;
        switch (this.version) {
            case 0:
                IndexEntry indexEntry = new IndexEntry();
                // j is a zero-based index, and the multiplication is done in long. With
                // indexOffset 64, recordSize 56 and j 2, the entry starts at byte 176.
                long j2 = this.indexOffset + (this.recordSize * j);
                indexEntry.key = reader.readInt(j2);
                indexEntry.offset = reader.readInt(j2 + 4);
                indexEntry.length = reader.readInt(8 + j2);
                // Fields at bytes 0, 4, 8, 20 and 28 are decoded; the bytes between them are
                // skipped.
                indexEntry.start = reader.readInt(j2 + 20);
                indexEntry.end = reader.readInt(j2 + 28);
                return indexEntry;
            default:
                IndexEntry indexEntry2 = new IndexEntry();
                long j3 = this.indexOffset + (this.recordSize * j);
                indexEntry2.key = reader.readInt(j3);
                // The wide layout keeps key as a 32-bit int but reads offset, length, start and
                // end as longs at bytes 8, 16, 40 and 48.
                indexEntry2.offset = reader.readLong(8 + j3);
                indexEntry2.length = reader.readLong(j3 + 16);
                indexEntry2.start = reader.readLong(j3 + 40);
                indexEntry2.end = reader.readLong(j3 + 48);
                return indexEntry2;
        }
    }

    public final RecordEntry readRecord(long j) {
        ByteReader reader = this.file.reader;
        switch (this.version) {
            case 0:
                RecordEntry recordEntry = new RecordEntry();
                // j is cast to int before the multiply, so only the low 32 bits of the index are
                // used in this layout.
                long j2 = this.dataOffset + ((long) (int) j * this.entrySize);
                recordEntry.key = reader.readInt(4 + j2);
                recordEntry.offset = reader.readInt(16 + j2);
                recordEntry.length = reader.readInt(20 + j2);
                recordEntry.flags = reader.readShort(24 + j2);
                recordEntry.checksum = reader.readInt(28 + j2);
                recordEntry.value = reader.readInt(j2 + 36);
                return recordEntry;
            default:
                RecordEntry recordEntry2 = new RecordEntry();
                // The record starts at dataOffset plus j times entrySize: with dataOffset 1000,
                // entrySize 64 and j 3, that is byte 1192.
                long j3 = this.dataOffset + (this.entrySize * j);
                recordEntry2.key = reader.readInt(4 + j3);
                recordEntry2.offset = reader.readLong(24 + j3);
                recordEntry2.length = reader.readLong(32 + j3);
                recordEntry2.flags = reader.readInt(40 + j3);
                recordEntry2.checksum = reader.readInt(44 + j3);
                recordEntry2.value = reader.readInt(j3 + 56);
                return recordEntry2;
        }
    }
}
