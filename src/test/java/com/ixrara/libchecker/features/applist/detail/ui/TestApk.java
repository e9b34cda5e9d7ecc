/*
 * Writes a small APK into a given directory and builds package info that matches it, so detail
 * tests read a real archive while the package manager reports the same package. write() puts three
 * entries in a ZIP: a stored ELF header from elf(), a dex from dex(), and a binary manifest from
 * the nested Axml writer. Axml gathers element chunks as start() and end() are called, and only
 * bytes() lays out the string pool and the file header, so every element must be added before
 * bytes() runs. packageInfo() takes the file that write() returned and points sourceDir and
 * publicSourceDir at it.
 */
package com.ixrara.libchecker.features.applist.detail.ui;

import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.CRC32;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Builds the small APK the detail tests read: a 64-bit ELF library stored uncompressed under
 * lib/arm64-v8a/ (built for 16 KB pages), a dex file with one class, com.example.Foo, and a binary
 * manifest naming the package and its activity; and the
 * package info of the app it belongs to, with one activity, one permission and one metadata value.
 */
final class TestApk {
    /**
     * Used for the manifest's package attribute and for every package name in packageInfo(), so
     * the archive and the package info agree.
     */
    static final String PACKAGE = "com.example.target";

    /**
     * FileOutputStream replaces any earlier base.apk in dir. Closing the ZIP in try-with-resources
     * writes its central directory before the file is returned.
     */
    static File write(File dir) throws IOException {
        File apk = new File(dir, "base.apk");
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(apk))) {
            byte[] elf = elf();
            ZipEntry lib = new ZipEntry("lib/arm64-v8a/libtest.so");
            // A STORED entry must have its size and CRC-32 set before putNextEntry, or
            // ZipOutputStream throws; stored also keeps the library bytes uncompressed in the
            // archive, while the other two entries use the default deflate method.
            lib.setMethod(ZipEntry.STORED);
            lib.setSize(elf.length);
            CRC32 crc = new CRC32();
            crc.update(elf);
            lib.setCrc(crc.getValue());
            zip.putNextEntry(lib);
            zip.write(elf);
            zip.putNextEntry(new ZipEntry("classes.dex"));
            zip.write(dex("Lcom/example/Foo;"));
            Axml manifest = new Axml();
            manifest.start("manifest", "package", PACKAGE).start("application");
            // The relative ".MainActivity" matches the full activity name set in packageInfo();
            // each start is closed by an end of the same name, innermost first.
            manifest.start("activity", "name", ".MainActivity").end("activity").end("application").end("manifest");
            zip.putNextEntry(new ZipEntry("AndroidManifest.xml"));
            zip.write(manifest.bytes());
        }
        return apk;
    }

    /** An ELF64 shared object header with one PT_LOAD segment aligned to 16 KB. */
    private static byte[] elf() {
        // 120 bytes is the 64-byte ELF64 header followed by one 56-byte program header; fields
        // that are not set stay zero.
        ByteBuffer b = ByteBuffer.allocate(120).order(ByteOrder.LITTLE_ENDIAN);
        b.put(new byte[] {0x7f, 'E', 'L', 'F', 2, 1, 1});
        // Type 3 is a shared object; e_phoff at 32 is 64, and offsets 52, 54 and 56 hold the
        // header size 64, the entry size 56 and a count of one.
        b.putShort(16, (short) 3).putShort(18, (short) 183).putInt(20, 1).putLong(32, 64)
                .putShort(52, (short) 64).putShort(54, (short) 56).putShort(56, (short) 1);
        // Program header at 64: type 1 is PT_LOAD, and p_align at 64 + 48 = 112 is 16384.
        b.putInt(64, 1).putLong(64 + 48, 16384);
        return b.array();
    }

    /** A dex header, one string id, one type id and the string's data. */
    private static byte[] dex(String descriptor) {
        byte[] text = descriptor.getBytes(StandardCharsets.US_ASCII);
        // A 0x70-byte header, a string id at 0x70, a type id at 0x74, then the string data at 0x78
        // (length byte, text, zero); for "Lcom/example/Foo;" (17 bytes) that is 139 bytes. A
        // single length byte holds only lengths under 128.
        ByteBuffer b = ByteBuffer.allocate(0x78 + 1 + text.length + 1).order(ByteOrder.LITTLE_ENDIAN);
        b.put("dex\n035\0".getBytes(StandardCharsets.US_ASCII));
        // Header counts and offsets: one string id at 0x70 and one type id at 0x74.
        b.putInt(0x38, 1).putInt(0x3c, 0x70).putInt(0x40, 1).putInt(0x44, 0x74);
        // The string id points at the data at 0x78, and the type id names string index 0.
        b.putInt(0x70, 0x78).putInt(0x74, 0);
        b.position(0x78);
        b.put((byte) text.length).put(text).put((byte) 0);
        return b.array();
    }

    static PackageInfo packageInfo(File apk) {
        PackageInfo info = new PackageInfo();
        info.packageName = PACKAGE;
        info.versionName = "1.0";
        info.versionCode = 1;
        ApplicationInfo app = new ApplicationInfo();
        app.packageName = PACKAGE;
        app.name = "Target";
        app.nonLocalizedLabel = "Target";
        app.sourceDir = apk.getPath();
        app.publicSourceDir = apk.getPath();
        app.flags = ApplicationInfo.FLAG_HAS_CODE;
        app.targetSdkVersion = 34;
        app.metaData = new Bundle();
        app.metaData.putString("com.example.KEY", "value");
        info.applicationInfo = app;
        ActivityInfo activity = new ActivityInfo();
        activity.name = PACKAGE + ".MainActivity";
        activity.packageName = PACKAGE;
        activity.exported = true;
        activity.enabled = true;
        activity.applicationInfo = app;
        info.activities = new ActivityInfo[] {activity};
        // The flags array runs parallel to requestedPermissions, so index 0 marks INTERNET as
        // granted.
        info.requestedPermissions = new String[] {"android.permission.INTERNET"};
        info.requestedPermissionsFlags = new int[] {PackageInfo.REQUESTED_PERMISSION_GRANTED};
        return info;
    }

    /** A small binary XML writer: string attributes only. */
    static final class Axml {
        /**
         * Strings in pool order, each stored once in order of first use; chunks refer to them by
         * position.
         */
        private final List<String> strings = new ArrayList<>();
        private final ByteArrayOutputStream elements = new ByteArrayOutputStream();

        /**
         * In start() the attribute value is looked up before the attribute name, so the manifest
         * in write() gives manifest 0, com.example.target 1, package 2, application 3, activity 4,
         * .MainActivity 5, name 6.
         */
        private int index(String text) {
            if (!strings.contains(text)) {
                strings.add(text);
            }
            return strings.indexOf(text);
        }

        Axml start(String name, String... attributes) {
            int count = attributes.length / 2;
            // A 16-byte chunk header plus a 20-byte element header, then 20 bytes per name/value
            // pair; integer halving drops an odd trailing item.
            ByteBuffer b = ByteBuffer.allocate(36 + 20 * count).order(ByteOrder.LITTLE_ENDIAN);
            b.putShort((short) 0x102).putShort((short) 16).putInt(36 + 20 * count).putInt(0).putInt(-1);
            b.putInt(-1).putInt(index(name)).putShort((short) 20).putShort((short) 20).putShort((short) count)
                    .putShort((short) 0).putShort((short) 0).putShort((short) 0);
            for (int i = 0; i < count; i++) {
                int value = index(attributes[2 * i + 1]);
                // Each attribute: no namespace, name, raw value, then a typed value of size 8 and
                // type 3 (string) whose data is the same pool index.
                b.putInt(-1).putInt(index(attributes[2 * i])).putInt(value).putShort((short) 8).put((byte) 0).put((byte) 3).putInt(value);
            }
            elements.write(b.array(), 0, b.capacity());
            return this;
        }

        Axml end(String name) {
            ByteBuffer b = ByteBuffer.allocate(24).order(ByteOrder.LITTLE_ENDIAN);
            // End element (0x103): the same 16-byte header, then namespace -1 and the name, 24
            // bytes in all.
            b.putShort((short) 0x103).putShort((short) 16).putInt(24).putInt(0).putInt(-1).putInt(-1).putInt(index(name));
            elements.write(b.array(), 0, 24);
            return this;
        }

        byte[] bytes() {
            ByteArrayOutputStream data = new ByteArrayOutputStream();
            int[] offsets = new int[strings.size()];
            for (int i = 0; i < strings.size(); i++) {
                offsets[i] = data.size();
                String text = strings.get(i);
                // A UTF-16 entry has a 2-byte length, two bytes per char and a 2-byte zero
                // terminator, so "name" takes 4 + 8 = 12 bytes.
                ByteBuffer s = ByteBuffer.allocate(4 + 2 * text.length()).order(ByteOrder.LITTLE_ENDIAN);
                s.putShort((short) text.length());
                for (char c : text.toCharArray()) {
                    s.putChar(c);
                }
                data.write(s.array(), 0, s.capacity());
            }
            // Padding to a multiple of 4 keeps the element chunks that follow 4-byte aligned.
            while (data.size() % 4 != 0) {
                data.write(0);
            }
            int poolSize = 28 + 4 * strings.size() + data.size();
            ByteBuffer pool = ByteBuffer.allocate(poolSize).order(ByteOrder.LITTLE_ENDIAN);
            // Type 1 (string pool), header 28, no styles, and flags 0, so strings are read as
            // UTF-16; the data starts after the offset table.
            pool.putShort((short) 1).putShort((short) 28).putInt(poolSize).putInt(strings.size()).putInt(0).putInt(0)
                    .putInt(28 + 4 * strings.size()).putInt(0);
            for (int offset : offsets) {
                pool.putInt(offset);
            }
            pool.put(data.toByteArray());
            // The 8-byte file header of type 3 wraps the pool and the elements, and its size
            // covers the whole file.
            int total = 8 + poolSize + elements.size();
            ByteBuffer file = ByteBuffer.allocate(total).order(ByteOrder.LITTLE_ENDIAN);
            file.putShort((short) 3).putShort((short) 8).putInt(total).put(pool.array()).put(elements.toByteArray());
            return file.array();
        }
    }
}
