package unnamed;

import java.util.Collections;
import java.util.Set;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Enumeration;
import java.util.TreeSet;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Base class and holder of static file helpers.
 */
public class ApkFileUtils {
    /** The emoji sequences to leave alone; before API 34 the platform names none. */
    public static Set create() {
        return Collections.emptySet();
    }

    /**
     * The packages of the classes in an APK's dex files (classes.dex, classes2.dex, ...), read from
     * each file's type descriptors ("Lcom/example/Foo;" gives "com.example").
     */
    public static TreeSet<String> readDexPackages(String apkPath) throws IOException {
        TreeSet<String> packages = new TreeSet<>();
        try (ZipFile zip = new ZipFile(apkPath)) {
            Enumeration<? extends ZipEntry> entries = zip.entries();
            while (entries.hasMoreElements()) {
                ZipEntry entry = entries.nextElement();
                if (!entry.getName().matches("classes\\d*\\.dex")) {
                    continue;
                }
                for (String descriptor : readTypeDescriptors(zip, entry)) {
                    int lastSlash = descriptor.lastIndexOf('/');
                    if (descriptor.startsWith("L") && lastSlash > 1) {
                        packages.add(descriptor.substring(1, lastSlash).replace('/', '.'));
                    }
                }
            }
        }
        return packages;
    }

    /** The type descriptors of a dex file of the APK, in the order of its type_ids. */
    private static java.util.List<String> readTypeDescriptors(ZipFile zip, ZipEntry entry) throws IOException {
        ByteBuffer dex;
        try (InputStream in = zip.getInputStream(entry)) {
            dex = ByteBuffer.wrap(readAll(in)).order(ByteOrder.LITTLE_ENDIAN);
        }
        // The header gives string_ids at 0x38 and type_ids at 0x40 (size, offset).
        int stringIdsOff = dex.getInt(0x3c);
        int typeIdsSize = dex.getInt(0x40);
        int typeIdsOff = dex.getInt(0x44);
        java.util.List<String> descriptors = new java.util.ArrayList<>();
        for (int i = 0; i < typeIdsSize; i++) {
            descriptors.add(readDexString(dex, dex.getInt(stringIdsOff + dex.getInt(typeIdsOff + i * 4) * 4)));
        }
        return descriptors;
    }

    /** A string_data_item: a ULEB128 length, then MUTF-8 bytes up to a zero byte. */
    private static String readDexString(ByteBuffer dex, int offset) {
        int position = offset;
        while ((dex.get(position) & 0x80) != 0) {
            position++;
        }
        position++;
        StringBuilder text = new StringBuilder();
        for (byte b = dex.get(position); b != 0; b = dex.get(++position)) {
            text.append((char) (b & 0xff));
        }
        return text.toString();
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n = in.read(buffer); n >= 0; n = in.read(buffer)) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    /**
     * The classes of each dex file of an APK: the APK's path, the dex file's name and its classes
     * ("Lcom/example/Foo;" gives "com.example.Foo").
     */
    public static java.util.List<DexFileEntry> readDexEntries(String apkPath) {
        java.util.List<DexFileEntry> dexFiles = new java.util.ArrayList<>();
        try (ZipFile zip = new ZipFile(apkPath)) {
            Enumeration<? extends ZipEntry> entries = zip.entries();
            while (entries.hasMoreElements()) {
                ZipEntry entry = entries.nextElement();
                if (!entry.getName().matches("classes\\d*\\.dex")) {
                    continue;
                }
                java.util.ArrayList<ClassInfo> classes = new java.util.ArrayList<>();
                for (String descriptor : readTypeDescriptors(zip, entry)) {
                    if (descriptor.startsWith("L") && descriptor.endsWith(";")) {
                        java.util.ArrayList<String> names = new java.util.ArrayList<>();
                        names.add(descriptor.substring(1, descriptor.length() - 1).replace('/', '.'));
                        classes.add(new ClassInfo(names));
                    }
                }
                dexFiles.add(new DexFileEntry(apkPath, entry.getName(), classes));
            }
        } catch (IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
        return dexFiles;
    }

    /** The entries of an APK (a zip file). */
    public static java.util.List<ZipEntry> readEntries(String apkPath) {
        try (ZipFile zip = new ZipFile(apkPath)) {
            return java.util.Collections.list((Enumeration<ZipEntry>) zip.entries());
        } catch (IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }
}
