package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The packages named in an installed package's dex files.
 */
public final class DexStrings {
    private DexStrings() {
    }

    /** The APK of the package; defaults has the bit 2 set where the flags are left at their default. */
    public static String slice(String packageName, int flags, int defaults) throws Exception {
        return DiffRenderer.getPackageInfo(packageName, flags, defaults).applicationInfo.sourceDir;
    }

    public static List<String> read(String apkPath) throws Exception {
        return new ArrayList<>(ApkFileUtils.readDexPackages(apkPath));
    }
}
