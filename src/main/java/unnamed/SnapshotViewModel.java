package unnamed;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.ComponentInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.room.util.DBUtil;

import com.ixrara.libchecker.features.snapshot.detail.bean.SnapshotDiffItem;
import com.ixrara.libchecker.features.snapshot.detail.ui.SnapshotDetailActivity;
import com.ixrara.libchecker.features.statistics.bean.LibStringItem;
import com.ixrara.libchecker.protocol.Snapshot;
import com.squareup.moshi.Types;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.TreeSet;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

/**
 * The snapshot page's model: compares the chosen snapshot with the apps installed now (one
 * SnapshotDiffItem per app that is new, gone or updated), keeps that list current as packages
 * change, and builds the rows of one app's diff for the detail screen. A snapshot keeps each app's
 * native libraries, components and metadata as JSON lists of LibStringItem and its permissions as
 * a JSON list of names.
 */
public final class SnapshotViewModel extends AndroidViewModel {
    public static final int PACKAGE_FLAGS = PackageManager.GET_ACTIVITIES | PackageManager.GET_SERVICES
            | PackageManager.GET_RECEIVERS | PackageManager.GET_PROVIDERS | PackageManager.GET_PERMISSIONS
            | PackageManager.GET_META_DATA;
    private static final Type ITEMS = Types.newParameterizedType(List.class, LibStringItem.class);
    private static final Type NAMES = Types.newParameterizedType(List.class, String.class);
    private static final Type PROPS = Types.newParameterizedType(Map.class, String.class, String.class);

    public final LCRepository repository = RepositoryProvider.getRepository();
    /** The tracked apps (TrackItem), read on first use; a comparison marks them. */
    public final Lazy loader = LazyKt.lazy(() -> repository.dao.getTrackItems());
    /** The time of the snapshot the page compares with (0 while none was taken). */
    public final MutableLiveData<Long> timestamp = new MutableLiveData<>(AppSettings.INSTANCE.snapshotTimestamp());
    /** What differs from the chosen snapshot, one item per app. */
    public final MutableLiveData<List> eventSink = new MutableLiveData<>();
    /** Whether a comparison is running. */
    public final MutableLiveData<Boolean> comparing = new MutableLiveData<>(false);
    /** How many apps the chosen snapshot holds. */
    public final MutableLiveData<Integer> snapshotAppsCount = new MutableLiveData<>(0);
    /** The snapshots taken (their time nodes), newest first. */
    public final MutableLiveData<List<TimeStampItem>> timeNodes = new MutableLiveData<>();
    /** The rows (DiffRow) of the app the detail screen shows. */
    public final MutableLiveData<List> itemsFlow = new MutableLiveData<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public SnapshotViewModel(Application application) {
        super(application);
    }

    /** Compares the snapshot taken at this time with the apps installed now, off the main thread. */
    public void compareDiff(long timestamp) {
        comparing.setValue(true);
        PackageManager packageManager = getApplication().getPackageManager();
        Job job = BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> {
            LinkedHashMap<String, SnapshotItem> old = new LinkedHashMap<>();
            for (SnapshotItem item : repository.dao.getSnapshots(timestamp)) {
                old.put(item.packageName, item);
            }
            snapshotAppsCount.postValue(old.size());
            // With nothing to compare with, nothing differs.
            if (old.isEmpty()) {
                eventSink.postValue(Collections.emptyList());
                return Unit.INSTANCE;
            }
            return new MapDiffContinuation(old, currentSnapshot(packageManager, timestamp), this, timestamp).invoke((CoroutineScope) scope, (Continuation) continuation);
        });
        job.invokeOnCompletion(cause -> {
            comparing.postValue(false);
            return Unit.INSTANCE;
        });
    }

    /** Reads the time nodes of the snapshots taken, off the main thread. */
    public void loadTimeNodes() {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> {
            timeNodes.postValue(repository.dao.getTimeStamps());
            return Unit.INSTANCE;
        });
    }

    /** Builds the detail rows of one app's diff for the detail screen, off the main thread. */
    public void loadDetail(SnapshotDetailActivity activity, SnapshotDiffItem item) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new DiffItemsCoroutine(this, activity, item, null));
    }

    /**
     * Suspends; compares one app, as it is now, with the chosen snapshot and puts the result in
     * the list. A package that is not installed any more is compared as gone.
     */
    public Object updatePackageItem(PackageManager packageManager, long timestamp, String packageName, Object continuation) {
        SnapshotItem current;
        try {
            current = snapshotOf(packageManager, packageManager.getPackageInfo(packageName, PACKAGE_FLAGS), timestamp);
        } catch (PackageManager.NameNotFoundException e) {
            current = null;
        }
        return compareSnapshots(packageName, timestamp, current, continuation);
    }

    /**
     * Suspends while the app's row of the snapshot is read (frame.first), then replaces the app's
     * item in the list: an app that is new, gone or updated since the snapshot is listed, any
     * other is not.
     */
    public Object compareSnapshots(String name, long offset, SnapshotItem second, Object continuation) {
        SnapshotCompareContinuation frame;
        if (continuation instanceof SnapshotCompareContinuation && (((SnapshotCompareContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (SnapshotCompareContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new SnapshotCompareContinuation(this, (Continuation) continuation);
        }
        Object result = frame.result;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                frame.name = name;
                frame.offset = offset;
                frame.second = second;
                frame.label = 1;
                result = DBUtil.performSuspending(repository.dao.db, true, false, new SnapshotQuery(offset, name), frame);
                if (result == suspended) {
                    return suspended;
                }
                break;
            case 1:
                name = frame.name;
                second = frame.second;
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        SnapshotItem first = (SnapshotItem) result;
        frame.first = first;
        // Listed as MapDiffContinuation lists: new, gone, or another version or update time.
        boolean listed = (first == null) != (second == null)
                || (first != null && (first.versionCode != second.versionCode || first.lastUpdatedTime != second.lastUpdatedTime));
        SnapshotDiffItem event = listed ? createEvent(first, second, (List) loader.getValue()) : null;
        String packageName = name;
        // The list changes on the main thread, so that each change starts from the one before.
        mainHandler.post(() -> {
            List<SnapshotDiffItem> current = (List<SnapshotDiffItem>) eventSink.getValue();
            ArrayList<SnapshotDiffItem> items = current != null ? new ArrayList<>(current) : new ArrayList<>();
            int index = -1;
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i).packageName.equals(packageName)) {
                    index = i;
                }
            }
            if (event == null) {
                if (index >= 0) {
                    items.remove(index);
                }
            } else if (index >= 0) {
                items.set(index, event);
            } else {
                items.add(event);
            }
            eventSink.setValue(items);
        });
        return Unit.INSTANCE;
    }

    /**
     * The diff item of one app: old is its row in the snapshot, now its row as it is installed
     * (null for an app only in one of them). An app only in one shows its values as the old ones.
     */
    public static SnapshotDiffItem createEvent(SnapshotItem old, SnapshotItem now, List trackItems) {
        SnapshotItem base = old != null ? old : now;
        SnapshotItem other = old != null ? now : null;
        int[] counts = new int[4];
        if (other != null) {
            countItems(base.nativeLibs, other.nativeLibs, counts);
            countItems(base.services, other.services, counts);
            countItems(base.activities, other.activities, counts);
            countItems(base.receivers, other.receivers, counts);
            countItems(base.providers, other.providers, counts);
            countItems(base.metadata, other.metadata, counts);
            List<String> before = parseNames(base.permissions);
            List<String> after = parseNames(other.permissions);
            for (String permission : after) {
                if (!before.contains(permission)) {
                    counts[0]++;
                }
            }
            for (String permission : before) {
                if (!after.contains(permission)) {
                    counts[1]++;
                }
            }
        }
        boolean tracked = false;
        for (Object track : trackItems) {
            if (((TrackItem) track).packageName.equals(base.packageName)) {
                tracked = true;
            }
        }
        return new SnapshotDiffItem(base.packageName, other != null ? other.lastUpdatedTime : base.lastUpdatedTime,
                new SnapshotDiffItem.DiffNode<>(base.label, other != null ? other.label : null),
                new SnapshotDiffItem.DiffNode<>(base.versionName, other != null ? other.versionName : null),
                new SnapshotDiffItem.DiffNode<>(base.versionCode, other != null ? other.versionCode : null),
                new SnapshotDiffItem.DiffNode<>(base.abi, other != null ? other.abi : null),
                new SnapshotDiffItem.DiffNode<>(base.targetApi, other != null ? other.targetApi : null),
                new SnapshotDiffItem.DiffNode<>(base.compileSdk, other != null ? other.compileSdk : null),
                new SnapshotDiffItem.DiffNode<>(base.minSdk, other != null ? other.minSdk : null),
                new SnapshotDiffItem.DiffNode<>(base.nativeLibs, other != null ? other.nativeLibs : null),
                new SnapshotDiffItem.DiffNode<>(base.services, other != null ? other.services : null),
                new SnapshotDiffItem.DiffNode<>(base.activities, other != null ? other.activities : null),
                new SnapshotDiffItem.DiffNode<>(base.receivers, other != null ? other.receivers : null),
                new SnapshotDiffItem.DiffNode<>(base.providers, other != null ? other.providers : null),
                new SnapshotDiffItem.DiffNode<>(base.permissions, other != null ? other.permissions : null),
                new SnapshotDiffItem.DiffNode<>(base.metadata, other != null ? other.metadata : null),
                new SnapshotDiffItem.DiffNode<>(base.packageSize, other != null ? other.packageSize : null),
                counts[0], counts[1], counts[2], counts[3], old == null, now == null, tracked, 0);
    }

    /**
     * Counts what was added, removed, changed (another size or value) and moved (another process)
     * between two JSON lists of LibStringItem, by name, into counts.
     */
    private static void countItems(String oldJson, String newJson, int[] counts) {
        List<LibStringItem> before = parseItems(oldJson);
        List<LibStringItem> after = parseItems(newJson);
        HashMap<String, LibStringItem> byName = new HashMap<>();
        for (LibStringItem item : before) {
            byName.put(item.name, item);
        }
        for (LibStringItem item : after) {
            LibStringItem previous = byName.remove(item.name);
            if (previous == null) {
                counts[0]++;
            } else if (previous.size != item.size || !Objects.equals(previous.source, item.source)) {
                counts[2]++;
            } else if (!Objects.equals(previous.process, item.process)) {
                counts[3]++;
            }
        }
        counts[1] += byName.size();
    }

    /**
     * Adds the rows of one component group (type 1 services, 2 activities, 3 receivers,
     * 4 providers): removed, added, and moved to another process ("old → new").
     */
    public static void addComponentItems(SnapshotViewModel model, ArrayList list, SnapshotDiffItem.DiffNode node, int type) {
        // Without a new value there is nothing to compare.
        if (node.newValue == null) {
            return;
        }
        List<LibStringItem> before = parseItems((String) node.oldValue);
        List<LibStringItem> after = parseItems((String) node.newValue);
        LinkedHashMap<String, LibStringItem> byName = new LinkedHashMap<>();
        for (LibStringItem item : before) {
            byName.put(item.name, item);
        }
        ArrayList<DiffRow> added = new ArrayList<>();
        ArrayList<DiffRow> moved = new ArrayList<>();
        for (LibStringItem item : after) {
            LibStringItem previous = byName.remove(item.name);
            if (previous == null) {
                added.add(new DiffRow(item.name, item.name, "", 0, type));
            } else if (!Objects.equals(previous.process, item.process)) {
                String text = (previous.process != null ? previous.process : "") + " \u2192 " + (item.process != null ? item.process : "");
                moved.add(new DiffRow(item.name, item.name, text, 3, type));
            }
        }
        for (LibStringItem item : byName.values()) {
            list.add(new DiffRow(item.name, item.name, "", 1, type));
        }
        list.addAll(added);
        list.addAll(moved);
    }

    /**
     * Keeps the first apps that differ from the snapshot taken at this time as its top apps (a
     * JSON list of package names), which its time node shows.
     */
    public static void notifyDiff(SnapshotViewModel model, long timestamp, List events) {
        TimeStampItem node = model.repository.dao.getTimeStamp(timestamp);
        if (node == null) {
            return;
        }
        ArrayList<String> packageNames = new ArrayList<>();
        for (Object event : events) {
            packageNames.add(((SnapshotDiffItem) event).packageName);
        }
        model.repository.dao.updateTimeStamp(new TimeStampItem(timestamp, toJson(NAMES, packageNames), node.systemProps));
    }

    /** The date and time a snapshot was taken, as the screens show it. */
    public static String formatTimestamp(long timestamp) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date(timestamp));
    }

    /** Every installed app as a snapshot row taken at this time, by package name. */
    public static LinkedHashMap<String, SnapshotItem> currentSnapshot(PackageManager packageManager, long timestamp) {
        LinkedHashMap<String, SnapshotItem> items = new LinkedHashMap<>();
        for (PackageInfo installed : packageManager.getInstalledPackages(0)) {
            try {
                PackageInfo info = packageManager.getPackageInfo(installed.packageName, PACKAGE_FLAGS);
                items.put(info.packageName, snapshotOf(packageManager, info, timestamp));
            } catch (PackageManager.NameNotFoundException e) {
                // Removed since the list was read.
            }
        }
        return items;
    }

    /** The snapshot row of an installed app (read with its components, permissions and metadata). */
    public static SnapshotItem snapshotOf(PackageManager packageManager, PackageInfo info, long timestamp) {
        ApplicationInfo app = info.applicationInfo;
        String label = app != null ? String.valueOf(app.loadLabel(packageManager)) : info.packageName;
        long versionCode = Build.VERSION.SDK_INT >= 28 ? info.getLongVersionCode() : info.versionCode;
        boolean isSystem = app != null && (app.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
        long size = 0;
        if (app != null && app.sourceDir != null) {
            size += new File(app.sourceDir).length();
            if (app.splitSourceDirs != null) {
                for (String split : app.splitSourceDirs) {
                    size += new File(split).length();
                }
            }
        }
        ArrayList<String> permissions = new ArrayList<>();
        if (info.requestedPermissions != null) {
            Collections.addAll(permissions, info.requestedPermissions);
        }
        ArrayList<LibStringItem> metadata = new ArrayList<>();
        Bundle metaData = app != null ? app.metaData : null;
        if (metaData != null) {
            for (String key : new TreeSet<>(metaData.keySet())) {
                metadata.add(new LibStringItem(key, 0, String.valueOf(metaData.get(key)), null, null));
            }
        }
        return new SnapshotItem(null, info.packageName, timestamp, label, info.versionName != null ? info.versionName : "",
                versionCode, info.firstInstallTime, info.lastUpdateTime, isSystem, DiffRenderer.getAbi(info),
                (short) (app != null ? app.targetSdkVersion : 0), toJson(ITEMS, nativeLibs(app)),
                toJson(ITEMS, components(info.services)), toJson(ITEMS, components(info.activities)),
                toJson(ITEMS, components(info.receivers)), toJson(ITEMS, components(info.providers)),
                toJson(NAMES, permissions), toJson(ITEMS, metadata), size,
                (short) (app != null && Build.VERSION.SDK_INT >= 31 ? app.compileSdkVersion : 0),
                (short) (app != null ? app.minSdkVersion : 0));
    }

    /** The build values a snapshot keeps (its system properties), as JSON. */
    public static String systemProps() {
        LinkedHashMap<String, String> props = new LinkedHashMap<>();
        props.put("ro.build.id", Build.ID);
        props.put("ro.build.version.security_patch", Build.VERSION.SECURITY_PATCH);
        return toJson(PROPS, props);
    }

    private static ArrayList<LibStringItem> components(ComponentInfo[] infos) {
        ArrayList<LibStringItem> items = new ArrayList<>();
        if (infos != null) {
            for (ComponentInfo info : infos) {
                items.add(new LibStringItem(info.name, 0, null, info.processName, null));
            }
        }
        return items;
    }

    /**
     * The native libraries of the APK files for the ABI the device prefers among those they hold
     * (lib/&lt;abi&gt;/&lt;library&gt;.so), with their sizes.
     */
    private static ArrayList<LibStringItem> nativeLibs(ApplicationInfo app) {
        ArrayList<LibStringItem> items = new ArrayList<>();
        if (app == null || app.sourceDir == null || !new File(app.sourceDir).isFile()) {
            return items;
        }
        LinkedHashMap<String, ArrayList<LibStringItem>> byAbi = new LinkedHashMap<>();
        for (String path : DetailViewModel.apkFiles(app)) {
            try (ZipFile zip = new ZipFile(path)) {
                Enumeration<? extends ZipEntry> entries = zip.entries();
                while (entries.hasMoreElements()) {
                    ZipEntry entry = entries.nextElement();
                    String name = entry.getName();
                    int slash = name.indexOf('/', 4);
                    if (name.startsWith("lib/") && name.endsWith(".so") && slash > 4) {
                        ArrayList<LibStringItem> libs = byAbi.get(name.substring(4, slash));
                        if (libs == null) {
                            libs = new ArrayList<>();
                            byAbi.put(name.substring(4, slash), libs);
                        }
                        libs.add(new LibStringItem(name.substring(slash + 1), entry.getSize(), null, null, null));
                    }
                }
            } catch (IOException e) {
                return items;
            }
        }
        for (String abi : Build.SUPPORTED_ABIS) {
            if (byAbi.containsKey(abi)) {
                return byAbi.get(abi);
            }
        }
        return byAbi.isEmpty() ? items : byAbi.values().iterator().next();
    }

    /** A JSON list of LibStringItem; an empty list for null or text that is no such list. */
    public static List<LibStringItem> parseItems(String json) {
        List<LibStringItem> items = fromJson(ITEMS, json);
        return items != null ? items : Collections.emptyList();
    }

    private static List<String> parseNames(String json) {
        List<String> names = fromJson(NAMES, json);
        return names != null ? names : Collections.emptyList();
    }

    private static <T> T fromJson(Type type, String json) {
        if (json == null || json.isEmpty()) {
            return null;
        }
        try {
            return (T) JsonHolder.instance.adapter(type).fromJson(json);
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    private static String toJson(Type type, Object value) {
        return JsonHolder.instance.adapter(type).toJson(value);
    }

    /** Blocking; stores the snapshot rows of a backup (Snapshot messages) as new rows. */
    public void insertSnapshots(List<Snapshot> snapshots) {
        ArrayList<SnapshotItem> items = new ArrayList<>();
        for (Snapshot snapshot : snapshots) {
            items.add(new SnapshotItem(null, snapshot.getPackageName(), snapshot.getTimeStamp(), snapshot.getLabel(),
                    snapshot.getVersionName(), snapshot.getVersionCode(), snapshot.getInstalledTime(), snapshot.getLastUpdatedTime(),
                    snapshot.getIsSystem(), (short) snapshot.getAbi(), (short) snapshot.getTargetApi(), snapshot.getNativeLibs(),
                    snapshot.getServices(), snapshot.getActivities(), snapshot.getReceivers(), snapshot.getProviders(),
                    snapshot.getPermissions(), snapshot.getMetadata(), snapshot.getPackageSize(), (short) snapshot.getCompileSdk(),
                    (short) snapshot.getMinSdk()));
        }
        repository.dao.insertSnapshots(items);
    }

    /** The comparison's sides: the rows each holds, by package name (ComparisonActivity). */
    public final MutableLiveData<LinkedHashMap<String, SnapshotItem>> leftItems = new MutableLiveData<>();
    public final MutableLiveData<LinkedHashMap<String, SnapshotItem>> rightItems = new MutableLiveData<>();

    /** Reads the rows of the snapshot taken at this time as the left or right side, off the main thread. */
    public void selectSnapshot(long timestamp, boolean left) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> {
            LinkedHashMap<String, SnapshotItem> items = new LinkedHashMap<>();
            for (SnapshotItem item : repository.dao.getSnapshots(timestamp)) {
                items.put(item.packageName, item);
            }
            (left ? leftItems : rightItems).postValue(items);
            return Unit.INSTANCE;
        });
    }

    /**
     * Reads the APK file at this uri as the left or right side (its one row; none when it is no
     * APK), off the main thread.
     */
    public void selectApk(Uri uri, boolean left) {
        Application application = getApplication();
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> {
            LinkedHashMap<String, SnapshotItem> items = new LinkedHashMap<>();
            File file = new File(application.getCacheDir(), left ? "comparison_left.apk" : "comparison_right.apk");
            try (InputStream input = application.getContentResolver().openInputStream(uri);
                 OutputStream output = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = input.read(buffer)) != -1) {
                    output.write(buffer, 0, read);
                }
                PackageManager packageManager = application.getPackageManager();
                PackageInfo info = packageManager.getPackageArchiveInfo(file.getPath(), PACKAGE_FLAGS);
                if (info != null) {
                    if (info.applicationInfo != null) {
                        info.applicationInfo.sourceDir = file.getPath();
                        info.applicationInfo.publicSourceDir = file.getPath();
                    }
                    items.put(info.packageName, snapshotOf(packageManager, info, 0L));
                }
            } catch (IOException | RuntimeException e) {
                // Not readable: the side holds nothing.
            }
            (left ? leftItems : rightItems).postValue(items);
            return Unit.INSTANCE;
        });
    }

    /** Compares the two sides (left as the old one) into the list, off the main thread. */
    public void compareItems(Map<String, SnapshotItem> left, LinkedHashMap<String, SnapshotItem> right) {
        comparing.setValue(true);
        eventSink.setValue(Collections.emptyList());
        Job job = BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) ->
                new MapDiffContinuation(left, right, this, -1L).invoke((CoroutineScope) scope, (Continuation) continuation));
        job.invokeOnCompletion(cause -> {
            comparing.postValue(false);
            return Unit.INSTANCE;
        });
    }
}
