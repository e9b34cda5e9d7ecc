package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.brilavia.android.apksearcher.AndroidInspectorApplication;
import com.brilavia.android.apksearcher.R;

import java.util.Enumeration;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Holder of the package helpers of the lists: looking packages up, reading their ABI, and the texts
 * a row shows of them.
 *
 * <p>An ABI is kept as a short: the primary ABI's code (0 arm64-v8a, 1 armeabi-v7a, 2 armeabi,
 * 3 no native libraries, 4 x86_64, 5 x86, 6 mips64, 7 mips, 8 riscv64, 9 riscv32), plus 10 when
 * the package holds libraries for more than one ABI; 100 for a package without code (an overlay)
 * and -1 when its files can't be read.
 */
public final class DiffRenderer {
    public static final short NO_LIBS = 3;
    public static final short MULTI_ARCH = 10;
    public static final short OVERLAY = 100;
    public static final short ERROR = -1;

    private static final String[] ABIS = {
            "arm64-v8a", "armeabi-v7a", "armeabi", null, "x86_64", "x86", "mips64", "mips", "riscv64", "riscv32"};
    private static final int[] ABI_NAMES = {
            R.string.arm64_v8a, R.string.armeabi_v7a, R.string.armeabi, R.string.no_libs, R.string.x86_64,
            R.string.x86, R.string.mips64, R.string.mips, R.string.riscv64, R.string.riscv32};

    /** The package manager, fetched on first use. */
    public static final PackageManagerHolder holder =
            new PackageManagerHolder(() -> AndroidInspectorApplication.instance.getPackageManager());

    private DiffRenderer() {
    }

    /**
     * The installed package's info. defaults has the bit 2 set where flags is left at its default
     * (no flags).
     */
    public static PackageInfo getPackageInfo(String packageName, int flags, int defaults) throws PackageManager.NameNotFoundException {
        if ((defaults & 2) != 0) {
            flags = 0;
        }
        return ((PackageManager) holder.getValue()).getPackageInfo(packageName, flags);
    }

    /** "versionName (versionCode)". */
    public static String getVersionText(long versionCode, String versionName) {
        return versionName + " (" + versionCode + ")";
    }

    /** The ABI's name, with its bitness when asked; "multi-arch" is added for several ABIs. */
    public static String getAbiText(Context context, short abi, boolean withBitness) {
        if (abi == ERROR) {
            return context.getString(R.string.unknown);
        }
        if (abi == OVERLAY) {
            return context.getString(R.string.no_libs);
        }
        int primary = abi % 10;
        StringBuilder text = new StringBuilder(context.getString(ABI_NAMES[primary]));
        if (withBitness && primary != NO_LIBS) {
            text.append(", ").append(context.getString(is64Bit(abi) ? R.string.string_64_bit : R.string.string_32_bit));
        }
        if (abi / 10 == 1) {
            text.append(", ").append(context.getString(R.string.multiArch));
        }
        return text.toString();
    }

    public static boolean is64Bit(short abi) {
        int primary = abi % 10;
        return primary == 0 || primary == 4 || primary == 6 || primary == 8;
    }

    /**
     * What the row adds after the ABI: the target, minimum and compile API levels, as the advanced
     * menu asks; nothing for a package that isn't installed.
     */
    public static String getPackageSuffix(PackageInfo packageInfo, String packageName) {
        if (packageInfo == null || packageInfo.applicationInfo == null) {
            return "";
        }
        Context context = AndroidInspectorApplication.instance;
        ApplicationInfo info = packageInfo.applicationInfo;
        int flags = FlagsHolder.INSTANCE.getFlags();
        StringBuilder suffix = new StringBuilder();
        if ((flags & FlagsHolder.SHOW_TARGET_VERSION) > 0) {
            suffix.append(", ").append(context.getString(R.string.target_sdk_string, info.targetSdkVersion));
        }
        if ((flags & FlagsHolder.SHOW_MIN_VERSION) > 0) {
            suffix.append(", ").append(context.getString(R.string.min_sdk_string, info.minSdkVersion));
        }
        if ((flags & FlagsHolder.SHOW_COMPILE_VERSION) > 0 && Build.VERSION.SDK_INT >= 31) {
            suffix.append(", ").append(context.getString(R.string.compile_sdk_string, info.compileSdkVersion));
        }
        return suffix.toString();
    }

    /** The badge drawn before the ABI text, or 0 for none. */
    public static int getAbiIcon(short abi) {
        if (abi == ERROR || abi == OVERLAY) {
            return 0;
        }
        if (abi % 10 == NO_LIBS) {
            return R.drawable.ic_abi_label_no_libs;
        }
        return is64Bit(abi) ? R.drawable.ic_abi_label_64bit : 0;
    }

    /** The ABI of an installed package, read from the native libraries in its APK files. */
    public static short getAbi(PackageInfo packageInfo) {
        ApplicationInfo info = packageInfo.applicationInfo;
        if (info == null) {
            return ERROR;
        }
        if ((info.flags & ApplicationInfo.FLAG_HAS_CODE) == 0 && info.sourceDir != null) {
            return OVERLAY;
        }
        Set<String> found = new LinkedHashSet<>();
        try {
            if (info.sourceDir != null) {
                collectAbis(info.sourceDir, found);
            }
            if (info.splitSourceDirs != null) {
                for (String split : info.splitSourceDirs) {
                    collectAbis(split, found);
                }
            }
        } catch (Exception e) {
            return ERROR;
        }
        if (found.isEmpty()) {
            return NO_LIBS;
        }
        // The primary ABI is the one the device prefers among those shipped.
        short primary = -1;
        for (String supported : Build.SUPPORTED_ABIS) {
            if (primary < 0 && found.contains(supported)) {
                primary = (short) getAbiCode(supported);
            }
        }
        if (primary < 0) {
            primary = (short) getAbiCode(found.iterator().next());
        }
        if (primary < 0) {
            return ERROR;
        }
        return (short) (found.size() > 1 ? primary + MULTI_ARCH : primary);
    }

    private static void collectAbis(String apk, Set<String> found) throws java.io.IOException {
        try (ZipFile zip = new ZipFile(apk)) {
            Enumeration<? extends ZipEntry> entries = zip.entries();
            while (entries.hasMoreElements()) {
                String name = entries.nextElement().getName();
                // lib/<abi>/<library>.so
                if (name.startsWith("lib/") && name.endsWith(".so")) {
                    int slash = name.indexOf('/', 4);
                    if (slash > 4) {
                        found.add(name.substring(4, slash));
                    }
                }
            }
        }
    }

    /** The stored-list row of an installed package. */
    public static AppItem toAppItem(PackageManager packageManager, PackageInfo packageInfo) {
        ApplicationInfo info = packageInfo.applicationInfo;
        String label = info != null ? String.valueOf(info.loadLabel(packageManager)) : packageInfo.packageName;
        long versionCode = Build.VERSION.SDK_INT >= 28 ? packageInfo.getLongVersionCode() : packageInfo.versionCode;
        boolean isSystem = info != null && (info.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
        short targetApi = (short) (info != null ? info.targetSdkVersion : 0);
        // The stored list has no row without a version name.
        String versionName = packageInfo.versionName != null ? packageInfo.versionName : "";
        return new AppItem(packageInfo.packageName, label, versionName, versionCode,
                packageInfo.firstInstallTime, packageInfo.lastUpdateTime, isSystem, getAbi(packageInfo), 0, targetApi, (short) 0);
    }

    /** The rows of a component list: each component's name, whether it is exported and enabled, and its process. */
    public static java.util.List<ComponentItem> getComponentList(String packageName, android.content.pm.ComponentInfo[] components) {
        java.util.ArrayList<ComponentItem> items = new java.util.ArrayList<>();
        if (components == null) {
            return items;
        }
        for (android.content.pm.ComponentInfo component : components) {
            String process = component.processName;
            // The package's own process is the default one, so it is not named.
            if (process != null && process.equals(packageName)) {
                process = null;
            }
            items.add(new ComponentItem(component.name, component.exported, component.enabled, process));
        }
        return items;
    }

    /** A native library's size, e.g. "12.3 KB". */
    public static String formatLibSize(Context context, com.ixrara.libchecker.features.statistics.bean.LibStringItem item) {
        return android.text.format.Formatter.formatFileSize(context, item.size);
    }

    /** Whether an ABI code is ranked first beside the package's own ABI: the 64-bit ABIs. */
    public static boolean isSpecialValue(int abi) {
        return is64Bit((short) abi);
    }

    /** The code of an ABI's name (see the class comment), or -1 for a name the app doesn't know. */
    public static int getAbiCode(String abi) {
        for (int i = 0; i < ABIS.length; i++) {
            if (abi.equals(ABIS[i])) {
                return i;
            }
        }
        return -1;
    }

    /** The name of an ABI code. */
    public static String getAbiName(int abi) {
        return ABIS[abi % 10];
    }

    /** Whether the option of that bit is on in the app list's advanced options. */
    public static boolean isEnabled(int flag) {
        return (FlagsHolder.INSTANCE.getFlags() & flag) != 0;
    }
}
