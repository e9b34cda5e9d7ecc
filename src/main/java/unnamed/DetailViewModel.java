package unnamed;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.util.SparseArray;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.ixrara.libchecker.features.statistics.bean.LibStringItem;
import com.ixrara.libchecker.utils.elf.ElfInfo;

import org.apache.commons.compress.archivers.zip.ZipArchiveEntry;
import org.apache.commons.compress.archivers.zip.ZipFile;

import java.io.File;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import timber.log.Timber;

/**
 * The detail screen's view model: the package being shown and the rows of each of its tabs, read
 * from the package manager and the package's APK files on a background thread.
 */
public final class DetailViewModel extends ViewModel {
    /** The tabs, by the row kind LibItemAdapter binds. */
    public static final int NATIVE = 0;
    public static final int SERVICE = 1;
    public static final int ACTIVITY = 2;
    public static final int RECEIVER = 3;
    public static final int PROVIDER = 4;
    public static final int DEX = 5;
    public static final int STATIC = 6;
    public static final int PERMISSION = 7;
    public static final int METADATA = 8;
    public static final int SIGNATURES = 9;
    public static final int ABILITY = 10;

    public PackageInfo packageInfo;
    /** The shared library shown, when the screen shows one rather than an app. */
    public PackageRef libraryInfo;
    /** The manifest of an APK read from a URL. */
    public ManifestPreview manifest;
    /** A package whose files can't be read (only its manifest is known). */
    public boolean isStub;
    /** A package installed from several APK files. */
    public boolean isSplit;

    /** The rows of each tab; native libraries are in nativeLibs. */
    public final SparseArray<MutableLiveData<List<LibItemEntry>>> items = new SparseArray<>();
    /** The native libraries by ABI code. */
    public final MutableLiveData<Map<Integer, List<LibItemEntry>>> nativeLibs = new MutableLiveData<>();

    /** The states of the screen's pages as they are told. */
    public final kotlinx.coroutines.flow.MutableSharedFlow<Object> pages = kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(1, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);

    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public DetailViewModel() {
        for (int type = SERVICE; type <= ABILITY; type++) {
            items.put(type, new MutableLiveData<>());
        }
    }

    public MutableLiveData<List<LibItemEntry>> getItems(int type) {
        return items.get(type);
    }

    /** Reads every tab's rows of the package; each list is posted when it is read. */
    public void load(PackageManager packageManager, PackageInfo info) {
        packageInfo = info;
        ApplicationInfo app = info.applicationInfo;
        isSplit = app != null && app.splitSourceDirs != null && app.splitSourceDirs.length > 0;
        isStub = app == null || app.sourceDir == null || !new File(app.sourceDir).canRead();
        executor.execute(() -> {
            nativeLibs.postValue(readNativeLibs(app));
            getItems(SERVICE).postValue(components(info, info.services));
            getItems(ACTIVITY).postValue(components(info, info.activities));
            getItems(RECEIVER).postValue(components(info, info.receivers));
            getItems(PROVIDER).postValue(components(info, info.providers));
            getItems(PERMISSION).postValue(permissions(info));
            getItems(METADATA).postValue(metadata(packageManager, app));
            getItems(DEX).postValue(dexPackages(app));
            getItems(SIGNATURES).postValue(signatures(info));
            getItems(STATIC).postValue(staticLibs(app));
            // Harmony abilities don't exist on Android.
            getItems(ABILITY).postValue(Collections.emptyList());
        });
    }

    private static List<LibItemEntry> components(PackageInfo info, android.content.pm.ComponentInfo[] components) {
        List<LibItemEntry> rows = new ArrayList<>();
        ComponentMapperImpl mapper = new ComponentMapperImpl(info, Collections.emptyMap());
        for (ComponentItem component : DiffRenderer.getComponentList(info.packageName, components)) {
            rows.add(mapper.invoke(component, 0));
        }
        Collections.sort(rows, (a, b) -> a.item.name.compareTo(b.item.name));
        return rows;
    }

    /** Size 1 marks a granted permission, 0 one that is not. */
    private static List<LibItemEntry> permissions(PackageInfo info) {
        List<LibItemEntry> rows = new ArrayList<>();
        if (info.requestedPermissions == null) {
            return rows;
        }
        for (int i = 0; i < info.requestedPermissions.length; i++) {
            boolean granted = info.requestedPermissionsFlags != null
                    && (info.requestedPermissionsFlags[i] & PackageInfo.REQUESTED_PERMISSION_GRANTED) != 0;
            rows.add(new LibItemEntry(new LibStringItem(info.requestedPermissions[i], granted ? 1 : 0, null, null, null), null));
        }
        return rows;
    }

    /** Size holds the resource id a value names, -1 when the package's resources can't be read. */
    private static List<LibItemEntry> metadata(PackageManager packageManager, ApplicationInfo app) {
        List<LibItemEntry> rows = new ArrayList<>();
        Bundle bundle = app != null ? app.metaData : null;
        if (bundle == null) {
            return rows;
        }
        Resources resources;
        try {
            resources = packageManager.getResourcesForApplication(app);
        } catch (Exception e) {
            resources = null;
        }
        for (String key : new TreeSet<>(bundle.keySet())) {
            Object value = bundle.get(key);
            long id = 0;
            String text = String.valueOf(value);
            if (value instanceof Integer && (Integer) value != 0 && ((Integer) value >>> 24) != 0) {
                // An int with a package byte is a resource reference.
                id = resources != null ? (Integer) value : -1;
            }
            rows.add(new LibItemEntry(new LibStringItem(key, id, text, null, null), null));
        }
        return rows;
    }

    private static List<LibItemEntry> dexPackages(ApplicationInfo app) {
        List<LibItemEntry> rows = new ArrayList<>();
        if (app == null || app.sourceDir == null) {
            return rows;
        }
        try {
            for (String name : ApkFileUtils.readDexPackages(app.sourceDir)) {
                rows.add(new LibItemEntry(new LibStringItem(name, 0, null, null, null), null));
            }
        } catch (Exception e) {
            Timber.e(e, "Failed to read the dex files of " + app.sourceDir);
        }
        return rows;
    }

    /** One row per signing certificate: its subject, and the certificate's details as the source. */
    private static List<LibItemEntry> signatures(PackageInfo info) {
        List<LibItemEntry> rows = new ArrayList<>();
        Signature[] signatures = info.signatures;
        if (Build.VERSION.SDK_INT >= 28 && info.signingInfo != null) {
            SigningInfo signingInfo = info.signingInfo;
            signatures = signingInfo.hasMultipleSigners() ? signingInfo.getApkContentsSigners() : signingInfo.getSigningCertificateHistory();
        }
        if (signatures == null) {
            return rows;
        }
        for (Signature signature : signatures) {
            byte[] bytes = signature.toByteArray();
            String detail;
            String name;
            try {
                X509Certificate certificate = (X509Certificate) CertificateFactory.getInstance("X.509")
                        .generateCertificate(new ByteArrayInputStream(bytes));
                name = certificate.getSubjectX500Principal().getName();
                detail = "Subject: " + name
                        + "\nIssuer: " + certificate.getIssuerX500Principal().getName()
                        + "\nSerial number: " + certificate.getSerialNumber().toString(16)
                        + "\nMD5: " + digest("MD5", bytes)
                        + "\nSHA-1: " + digest("SHA-1", bytes)
                        + "\nSHA-256: " + digest("SHA-256", bytes);
            } catch (Exception e) {
                // Not an X.509 certificate: the digest stands for it.
                name = digest("SHA-256", bytes);
                detail = name;
            }
            rows.add(new LibItemEntry(new LibStringItem(name, 0, detail, null, null), null));
        }
        return rows;
    }

    private static String digest(String algorithm, byte[] bytes) {
        try {
            StringBuilder text = new StringBuilder();
            for (byte b : MessageDigest.getInstance(algorithm).digest(bytes)) {
                text.append(String.format(Locale.ROOT, "%02X", b));
            }
            return text.toString();
        } catch (Exception e) {
            return "";
        }
    }

    /** The shared library files the package uses; source holds their StaticLibItem JSON. */
    private static List<LibItemEntry> staticLibs(ApplicationInfo app) {
        List<LibItemEntry> rows = new ArrayList<>();
        if (app == null || app.sharedLibraryFiles == null) {
            return rows;
        }
        for (String path : app.sharedLibraryFiles) {
            String json = JsonHolder.instance.adapter(com.ixrara.libchecker.features.applist.detail.bean.StaticLibItem.class)
                    .toJson(new com.ixrara.libchecker.features.applist.detail.bean.StaticLibItem(new File(path).getName(), path, 0, ""));
            rows.add(new LibItemEntry(new LibStringItem(new File(path).getName(), 0, json, null, null), null));
        }
        return rows;
    }

    /** The .so files under lib/ABI/ of every APK file of the package, by ABI code. */
    private static Map<Integer, List<LibItemEntry>> readNativeLibs(ApplicationInfo app) {
        Map<Integer, List<LibItemEntry>> libs = new TreeMap<>();
        if (app == null || app.sourceDir == null) {
            return libs;
        }
        for (String apk : apkFiles(app)) {
            try (ZipFile zip = new ZipFile(new File(apk))) {
                Enumeration<ZipArchiveEntry> entries = zip.getEntries();
                while (entries.hasMoreElements()) {
                    ZipArchiveEntry entry = entries.nextElement();
                    String name = entry.getName();
                    int slash = name.indexOf('/', 4);
                    if (!name.startsWith("lib/") || !name.endsWith(".so") || slash < 0 || name.indexOf('/', slash + 1) >= 0) {
                        continue;
                    }
                    int abi = DiffRenderer.getAbiCode(name.substring(4, slash));
                    if (abi < 0) {
                        continue;
                    }
                    // A library stored uncompressed is mapped from the APK in place, which needs a
                    // 16 KB aligned offset on 16 KB page devices.
                    boolean storedUnaligned = entry.getMethod() == ZipArchiveEntry.STORED && entry.getDataOffset() % 16384 != 0;
                    ElfInfo elfInfo;
                    try (InputStream in = zip.getInputStream(entry)) {
                        elfInfo = ElfInfo.read(in, storedUnaligned);
                    }
                    List<LibItemEntry> list = libs.get(abi);
                    if (list == null) {
                        list = new ArrayList<>();
                        libs.put(abi, list);
                    }
                    list.add(new LibItemEntry(new LibStringItem(name.substring(slash + 1), entry.getSize(), null, null, elfInfo), null));
                }
            } catch (Exception e) {
                Timber.e(e, "Failed to read the native libraries of " + apk);
            }
        }
        return libs;
    }

    /** The base APK file of the package, then its splits. */
    public static List<String> apkFiles(ApplicationInfo app) {
        List<String> apks = new ArrayList<>();
        apks.add(app.sourceDir);
        if (app.splitSourceDirs != null) {
            Collections.addAll(apks, app.splitSourceDirs);
        }
        return apks;
    }

    /** The APK file of the package (base or split) that holds the entry, the base one if none does. */
    public static String apkHolding(ApplicationInfo app, String entryName) {
        for (String apk : apkFiles(app)) {
            try (ZipFile zip = new ZipFile(new File(apk))) {
                if (zip.getEntry(entryName) != null) {
                    return apk;
                }
            } catch (Exception e) {
                Timber.e(e, "Failed to read " + apk);
            }
        }
        return app.sourceDir;
    }

    @Override
    protected void onCleared() {
        executor.shutdownNow();
    }
}
