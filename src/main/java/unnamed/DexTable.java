package unnamed;

import java.util.List;

/**
 * The parts of a dex file a member reference reads: the file's bytes, its string and type-name
 * pools, and where the field ids table starts (8 bytes an entry).
 */
public final class DexTable {
    public final Buffer data;
    public final List strings;
    public final List typeNames;
    public final Section fieldIds;

    public DexTable(byte[] bytes, List strings, List typeNames, int fieldIdsOffset) {
        this.data = new Buffer(bytes);
        this.strings = strings;
        this.typeNames = typeNames;
        this.fieldIds = new Section(fieldIdsOffset, 8);
    }

    /**
     * The dex file's bytes, read little-endian.
     */
    public static final class Buffer {
        public final byte[] bytes;

        public Buffer(byte[] bytes) {
            this.bytes = bytes;
        }

        public final int readUnsignedShort(int offset) {
            return (this.bytes[offset] & 0xFF) | ((this.bytes[offset + 1] & 0xFF) << 8);
        }

        public final int readInt(int offset) {
            return (this.bytes[offset] & 0xFF) | ((this.bytes[offset + 1] & 0xFF) << 8) | ((this.bytes[offset + 2] & 0xFF) << 16) | (this.bytes[offset + 3] << 24);
        }
    }

    /**
     * A table of fixed-size entries starting at offset.
     */
    public static final class Section {
        public final int offset;
        public final int entrySize;

        public Section(int offset, int entrySize) {
            this.offset = offset;
            this.entrySize = entrySize;
        }

        public final int offsetOf(int index) {
            return this.offset + index * this.entrySize;
        }
    }
}
