package unnamed;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import org.apache.commons.compress.archivers.zip.ZipArchiveEntry;
import org.apache.commons.compress.archivers.zip.ZipFile;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.zip.ZipEntry;

/**
 * Checks of the native libraries in a package's APK files.
 */
public final class PackageChecker {
    /** The page size the libraries must be aligned to. */
    public static final int PAGE_SIZE = 16384;

    private PackageChecker() {
    }

    /**
     * Whether every native library of the package loads with 16 KB pages: each loadable segment of
     * each library is aligned to at least 16 KB and, unless ignoreZipAlignment, each library
     * stored uncompressed starts at a 16 KB-aligned offset of its APK. The APK files read are the
     * installed ones, or apkPath when it is given. A package without libraries passes.
     */
    public static boolean isPageSizeCompatible(PackageInfo packageInfo, String apkPath, boolean ignoreZipAlignment) throws IOException {
        List<String> apks = new ArrayList<>();
        if (apkPath != null) {
            apks.add(apkPath);
        } else {
            ApplicationInfo info = packageInfo.applicationInfo;
            if (info == null || info.sourceDir == null) {
                return true;
            }
            apks.add(info.sourceDir);
            if (info.splitSourceDirs != null) {
                for (String split : info.splitSourceDirs) {
                    apks.add(split);
                }
            }
        }
        for (String apk : apks) {
            try (ZipFile zip = ZipFile.builder().setFile(apk).get()) {
                Enumeration<ZipArchiveEntry> entries = zip.getEntries();
                while (entries.hasMoreElements()) {
                    ZipArchiveEntry entry = entries.nextElement();
                    String name = entry.getName();
                    if (!name.startsWith("lib/") || !name.endsWith(".so")) {
                        continue;
                    }
                    if (!ignoreZipAlignment && entry.getMethod() == ZipEntry.STORED && entry.getDataOffset() % PAGE_SIZE != 0) {
                        return false;
                    }
                    try (InputStream in = zip.getInputStream(entry)) {
                        if (loadAlignment(in) < PAGE_SIZE) {
                            return false;
                        }
                    }
                }
            }
        }
        return true;
    }

    /**
     * The smallest alignment of the ELF file's loadable segments (0 when it is no ELF file or has
     * none).
     */
    private static long loadAlignment(InputStream stream) throws IOException {
        DataInputStream in = new DataInputStream(stream);
        byte[] head = new byte[64];
        try {
            in.readFully(head, 0, 52);
        } catch (IOException e) {
            return 0;
        }
        if (head[0] != 0x7f || head[1] != 'E' || head[2] != 'L' || head[3] != 'F') {
            return 0;
        }
        boolean is64 = head[4] == 2;
        if (is64) {
            in.readFully(head, 52, 12);
        }
        ByteBuffer header = ByteBuffer.wrap(head).order(head[5] == 2 ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
        long tableOffset = is64 ? header.getLong(32) : header.getInt(28) & 0xffffffffL;
        int entrySize = header.getShort(is64 ? 54 : 42) & 0xffff;
        int count = header.getShort(is64 ? 56 : 44) & 0xffff;
        int read = is64 ? 64 : 52;
        if (tableOffset < read || entrySize == 0) {
            return 0;
        }
        in.skipBytes((int) (tableOffset - read));
        byte[] table = new byte[entrySize * count];
        in.readFully(table);
        ByteBuffer headers = ByteBuffer.wrap(table).order(header.order());
        long alignment = 0;
        for (int i = 0; i < count; i++) {
            int base = i * entrySize;
            // PT_LOAD segments; p_align is at 48 in a 64-bit entry, at 28 in a 32-bit one.
            if (headers.getInt(base) == 1) {
                long align = is64 ? headers.getLong(base + 48) : headers.getInt(base + 28) & 0xffffffffL;
                alignment = alignment == 0 ? align : Math.min(alignment, align);
            }
        }
        return alignment;
    }
}
