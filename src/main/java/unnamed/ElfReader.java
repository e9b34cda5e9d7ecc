package unnamed;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Reads an ELF file's header: its file type (e_type) and the page size its loadable segments are
 * aligned to (the largest PT_LOAD alignment). Both stay -1 until read succeeds.
 */
public final class ElfReader implements Closeable {
    private static final int PT_LOAD = 1;

    private final RandomAccessFile file;
    private int type = -1;
    private int pageSize = -1;

    public ElfReader(File file) throws IOException {
        this.file = new RandomAccessFile(file, "r");
    }

    /** Reads the header and the program headers; throws IOException on a file that is not ELF. */
    public void read() throws IOException {
        byte[] ident = new byte[16];
        this.file.seek(0L);
        this.file.readFully(ident);
        if (ident[0] != 0x7F || ident[1] != 'E' || ident[2] != 'L' || ident[3] != 'F') {
            throw new IOException("Not an ELF file");
        }
        boolean is64 = ident[4] == 2;
        ByteOrder order = ident[5] == 2 ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN;
        ByteBuffer header = readAt(16L, is64 ? 48 : 36, order);
        int elfType = header.getShort(0) & 0xFFFF;
        long phOffset = is64 ? header.getLong(16) : header.getInt(12) & 0xFFFFFFFFL;
        int phEntrySize = header.getShort(is64 ? 38 : 26) & 0xFFFF;
        int phCount = header.getShort(is64 ? 40 : 28) & 0xFFFF;
        long largestAlign = -1L;
        for (int i = 0; i < phCount; i++) {
            ByteBuffer entry = readAt(phOffset + (long) i * phEntrySize, phEntrySize, order);
            if (entry.getInt(0) == PT_LOAD) {
                long align = is64 ? entry.getLong(48) : entry.getInt(28) & 0xFFFFFFFFL;
                largestAlign = Math.max(largestAlign, align);
            }
        }
        this.type = elfType;
        this.pageSize = (int) Math.min(largestAlign, Integer.MAX_VALUE);
    }

    private ByteBuffer readAt(long position, int length, ByteOrder order) throws IOException {
        byte[] bytes = new byte[length];
        this.file.seek(position);
        this.file.readFully(bytes);
        return ByteBuffer.wrap(bytes).order(order);
    }

    /** The ELF file type (e_type: 1 relocatable, 2 executable, 3 shared object, ...), or -1. */
    public int getAbi() {
        return this.type;
    }

    /** The largest alignment of a loadable segment, or -1 (none, or not read). */
    public int getPageSize() {
        return this.pageSize;
    }

    @Override
    public void close() throws IOException {
        this.file.close();
    }
}
