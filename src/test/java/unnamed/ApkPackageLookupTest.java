/*
 * Builds an APK that holds only classes2.dex and installs a package pointing at it through
 * Robolectric's package manager shadow. It then checks that ApkPackageLookup.findPackageClass
 * returns the APK path and dex entry name for a class the dex names. It also checks for null when
 * the class is absent or the package is not installed.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import kotlin.Pair;

@RunWith(RobolectricTestRunner.class)
public class ApkPackageLookupTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void findsTheDexFileThatHoldsAClass() throws Exception {
        // classes2.dex holds one class, com.example.Foo.
        byte[] text = "Lcom/example/Foo;".getBytes("US-ASCII");
        // Layout: a 0x70-byte header, one four-byte string id at 0x70, one four-byte type id at
        // 0x74, then string data at 0x78 (a length byte, the 17 descriptor bytes and a terminating
        // zero).
        ByteBuffer dex = ByteBuffer.allocate(0x78 + text.length + 2).order(ByteOrder.LITTLE_ENDIAN);
        // In the dex header, 0x38 and 0x3c hold the count and offset of string ids, and 0x40 and
        // 0x44 those of type ids; string id 0 points at 0x78, and type id 0 names string 0. All
        // other header bytes stay zero.
        dex.putInt(0x38, 1).putInt(0x3c, 0x70).putInt(0x40, 1).putInt(0x44, 0x74).putInt(0x70, 0x78).putInt(0x74, 0);
        dex.position(0x78);
        // The length 17 is below 128, so it fits in a single ULEB128 byte.
        dex.put((byte) text.length).put(text).put((byte) 0);
        File apk = new File(folder.getRoot(), "base.apk");
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(apk))) {
            zip.putNextEntry(new ZipEntry("classes2.dex"));
            zip.write(dex.array());
        }
        PackageInfo info = new PackageInfo();
        info.packageName = "com.example.dex";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = info.packageName;
        info.applicationInfo.sourceDir = apk.getPath();
        shadowOf(ApplicationProvider.getApplicationContext().getPackageManager()).installPackage(info);

        // The class is asked for in dotted form, while the dex holds it as the descriptor
        // Lcom/example/Foo;.
        assertEquals(new Pair(apk.getPath(), "classes2.dex"), ApkPackageLookup.findPackageClass("com.example.dex", "com.example.Foo"));
        assertNull(ApkPackageLookup.findPackageClass("com.example.dex", "com.example.Bar"));
        // An unknown package is logged and found in no dex file.
        assertNull(ApkPackageLookup.findPackageClass("com.example.missing", "com.example.Foo"));
    }
}
