package com.ixrara.libchecker.utils.elf;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * What the detail screen shows of a native library's ELF file: its type (e_type; -1 for a file
 * that is no ELF or is cut short, -2 when it was not read), the largest alignment of its loadable
 * segments (the page size it was built for) and whether it is stored uncompressed at an offset
 * that is not 16 KB aligned.
 */
public final class ElfInfo implements Parcelable {
    public static final Parcelable.Creator<ElfInfo> CREATOR = new unnamed.ParcelableCreator(14);

    public final int elfType;
    public final int pageSize;
    public final boolean storedUnaligned;

    public ElfInfo(int elfType, int pageSize, boolean storedUnaligned) {
        this.elfType = elfType;
        this.pageSize = pageSize;
        this.storedUnaligned = storedUnaligned;
    }

    /**
     * Reads the ELF header and program headers from the start of the file.
     */
    public static ElfInfo read(InputStream in, boolean storedUnaligned) throws IOException {
        byte[] head = readUpTo(in, 64);
        // "\177ELF", then the class (1 = 32-bit, 2 = 64-bit) and the byte order (1 = little endian).
        if (head.length < 52 || head[0] != 0x7f || head[1] != 'E' || head[2] != 'L' || head[3] != 'F') {
            return new ElfInfo(-1, 0, storedUnaligned);
        }
        boolean is64 = head[4] == 2;
        ByteBuffer header = ByteBuffer.wrap(head).order(head[5] == 2 ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
        int type = header.getShort(16) & 0xffff;
        long phOffset = is64 ? header.getLong(32) : header.getInt(28) & 0xffffffffL;
        int phEntrySize = header.getShort(is64 ? 54 : 42) & 0xffff;
        int phCount = header.getShort(is64 ? 56 : 44) & 0xffff;
        if (phOffset < (is64 ? 64 : 52) || phEntrySize == 0) {
            return new ElfInfo(type, 0, storedUnaligned);
        }
        int total = phEntrySize * phCount;
        // A 32-bit table may begin inside the 64 bytes already read.
        int have = (int) Math.min(total, Math.max(0, head.length - phOffset));
        in.skip(Math.max(0, phOffset - head.length));
        byte[] rest = readUpTo(in, total - have);
        byte[] table = new byte[have + rest.length];
        System.arraycopy(head, (int) Math.min(phOffset, head.length), table, 0, have);
        System.arraycopy(rest, 0, table, have, rest.length);
        if (table.length < phEntrySize * phCount) {
            return new ElfInfo(-1, 0, storedUnaligned);
        }
        ByteBuffer headers = ByteBuffer.wrap(table).order(header.order());
        long pageSize = 0;
        for (int i = 0; i < phCount; i++) {
            int base = i * phEntrySize;
            // PT_LOAD segments only; p_align is the last field of a 64-bit entry, at 28 in a 32-bit one.
            if (headers.getInt(base) == 1) {
                long align = is64 ? headers.getLong(base + 48) : headers.getInt(base + 28) & 0xffffffffL;
                pageSize = Math.max(pageSize, align);
            }
        }
        return new ElfInfo(type, (int) pageSize, storedUnaligned);
    }

    private static byte[] readUpTo(InputStream in, int count) throws IOException {
        byte[] buffer = new byte[count];
        int read = 0;
        while (read < count) {
            int n = in.read(buffer, read, count - read);
            if (n < 0) {
                break;
            }
            read += n;
        }
        if (read == count) {
            return buffer;
        }
        byte[] shorter = new byte[read];
        System.arraycopy(buffer, 0, shorter, 0, read);
        return shorter;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(elfType);
        dest.writeInt(pageSize);
        dest.writeInt(storedUnaligned ? 1 : 0);
    }
}
