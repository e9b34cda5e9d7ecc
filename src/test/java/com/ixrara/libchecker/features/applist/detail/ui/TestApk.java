package com.ixrara.libchecker.features.applist.detail.ui;

import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.zip.CRC32;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Builds the small APK the detail tests read: a 64-bit ELF library stored uncompressed under
 * lib/arm64-v8a/ (built for 16 KB pages) and a dex file with one class, com.example.Foo; and the
 * package info of the app it belongs to, with one activity, one permission and one metadata value.
 */
final class TestApk {
    static final String PACKAGE = "com.example.target";

    static File write(File dir) throws IOException {
        File apk = new File(dir, "base.apk");
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(apk))) {
            byte[] elf = elf();
            ZipEntry lib = new ZipEntry("lib/arm64-v8a/libtest.so");
            lib.setMethod(ZipEntry.STORED);
            lib.setSize(elf.length);
            CRC32 crc = new CRC32();
            crc.update(elf);
            lib.setCrc(crc.getValue());
            zip.putNextEntry(lib);
            zip.write(elf);
            zip.putNextEntry(new ZipEntry("classes.dex"));
            zip.write(dex("Lcom/example/Foo;"));
        }
        return apk;
    }

    /** An ELF64 shared object header with one PT_LOAD segment aligned to 16 KB. */
    private static byte[] elf() {
        ByteBuffer b = ByteBuffer.allocate(120).order(ByteOrder.LITTLE_ENDIAN);
        b.put(new byte[] {0x7f, 'E', 'L', 'F', 2, 1, 1});
        b.putShort(16, (short) 3).putShort(18, (short) 183).putInt(20, 1).putLong(32, 64)
                .putShort(52, (short) 64).putShort(54, (short) 56).putShort(56, (short) 1);
        b.putInt(64, 1).putLong(64 + 48, 16384);
        return b.array();
    }

    /** A dex header, one string id, one type id and the string's data. */
    private static byte[] dex(String descriptor) {
        byte[] text = descriptor.getBytes(StandardCharsets.US_ASCII);
        ByteBuffer b = ByteBuffer.allocate(0x78 + 1 + text.length + 1).order(ByteOrder.LITTLE_ENDIAN);
        b.put("dex\n035\0".getBytes(StandardCharsets.US_ASCII));
        b.putInt(0x38, 1).putInt(0x3c, 0x70).putInt(0x40, 1).putInt(0x44, 0x74);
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
        info.requestedPermissions = new String[] {"android.permission.INTERNET"};
        info.requestedPermissionsFlags = new int[] {PackageInfo.REQUESTED_PERMISSION_GRANTED};
        return info;
    }
}
