package unnamed;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Base of an abort step: a subclass says in abort() how the step is abandoned.
 * It also holds the helpers that read a zip file's central directory.
 */
public abstract class ZipHelper {
    public abstract void abort();

    /** An int as "0x" and its hex digits, as zip errors name a signature. */
    public static String toHex(int value) {
        return "0x" + Integer.toHexString(value);
    }

    /**
     * Reads one central directory entry. 32-bit sizes and offset of all ones are read from the
     * entry's zip64 extra field instead.
     */
    public static ZipEntryRecord readEntry(BufferedByteSource source) throws IOException {
        int signature = source.readIntLe();
        // central directory file header signature
        if (signature != 33639248) {
            throw new IOException("bad zip: expected " + toHex(33639248) + " but was " + toHex(signature));
        }
        // Skips the version made by and the version needed.
        source.skip(4L);
        int flags = source.readShortLe() & 0xffff;
        if ((flags & 1) != 0) {
            throw new IOException("unsupported zip: general purpose bit flag=" + toHex(flags));
        }
        int method = source.readShortLe() & 0xffff;
        // Skips the modification time and date.
        source.skip(4L);
        long crc = source.readIntLe() & 0xffffffffL;
        long compressedSize = source.readIntLe() & 0xffffffffL;
        long size = source.readIntLe() & 0xffffffffL;
        int nameLength = source.readShortLe() & 0xffff;
        int extraLength = source.readShortLe() & 0xffff;
        int commentLength = source.readShortLe() & 0xffff;
        // Skips the disk number and the internal and external attributes.
        source.skip(8L);
        long offset = source.readIntLe() & 0xffffffffL;
        String name = source.readUtf8(nameLength);
        int remaining = extraLength;
        while (remaining >= 4) {
            int headerId = source.readShortLe() & 0xffff;
            int dataSize = source.readShortLe() & 0xffff;
            remaining -= 4 + dataSize;
            if (headerId != 1) {
                source.skip(dataSize);
                continue;
            }
            // zip64 extended information: only the fields whose 32-bit value is all ones, in order.
            int left = dataSize;
            if (size == 0xffffffffL && left >= 8) {
                size = source.readLongLe();
                left -= 8;
            }
            if (compressedSize == 0xffffffffL && left >= 8) {
                compressedSize = source.readLongLe();
                left -= 8;
            }
            if (offset == 0xffffffffL && left >= 8) {
                offset = source.readLongLe();
                left -= 8;
            }
            source.skip(left);
        }
        source.skip(Math.max(remaining, 0) + commentLength);
        return new ZipEntryRecord(ClassLoaderFileSystem.ROOT.resolve(name), name.endsWith("/"), method, crc,
                compressedSize, size, offset);
    }

    /** The entries by path, in the order they were read. */
    public static LinkedHashMap buildIndex(List<ZipEntryRecord> entries) {
        LinkedHashMap<FilePath, ZipEntryRecord> index = new LinkedHashMap<>();
        for (ZipEntryRecord entry : entries) {
            index.put(entry.path, entry);
        }
        return index;
    }
}
