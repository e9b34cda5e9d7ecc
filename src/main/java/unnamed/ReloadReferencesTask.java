package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.ComponentInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.brilavia.android.apksearcher.AndroidInspectorApplication;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.JobKt;

/**
 * Counts, over the view model's apps (system apps only when the app list shows them), which apps
 * reference each native library, service, activity, receiver, provider, permission and metadata
 * name, in the categories chosen on the statistics page. The references at least the threshold of
 * apps hold are kept, each with its rule, most referenced first; the progress goes to the view
 * model's load states, and a finished state ends the count.
 */
public final class ReloadReferencesTask extends AbstractSuspendLambda implements TwoArgFunction {
    public final LibReferenceViewModel viewModel;

    public ReloadReferencesTask(LibReferenceViewModel viewModel, Continuation<Object> completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public Object m(Object scope, Object completion) {
        return ((ReloadReferencesTask) p((Continuation<Object>) completion, scope)).s(UnitHolder.UNIT);
    }

    @Override
    public Continuation<Object> p(Continuation<Object> completion, Object value) {
        return new ReloadReferencesTask(this.viewModel, completion);
    }

    @Override
    public Object s(Object result) {
        SuspendLambdaHelpers.throwOnFailure(result);
        Context context = AndroidInspectorApplication.instance;
        PackageManager packageManager = context.getPackageManager();
        int threshold = LibReferenceViewModel.currentThreshold(context);
        boolean showSystem = FlagsHolder.INSTANCE.isEnabled();
        int categories = LibReferenceViewModel.currentCategories(context);
        List<AppItem> apps = this.viewModel.apps;
        int flags = PackageManager.GET_ACTIVITIES | PackageManager.GET_SERVICES | PackageManager.GET_RECEIVERS
                | PackageManager.GET_PROVIDERS | PackageManager.GET_PERMISSIONS | PackageManager.GET_META_DATA;
        // Each reference by its type and name, with the packages that hold it.
        Map<String, LibReferenceEntry> names = new LinkedHashMap<>();
        for (int i = 0; i < apps.size(); i++) {
            // A cancelled count stops and leaves the last one standing.
            if (!JobKt.isActive(getContext())) {
                return UnitHolder.UNIT;
            }
            AppItem app = apps.get(i);
            if (app.isSystem && !showSystem) {
                continue;
            }
            PackageInfo info;
            try {
                info = packageManager.getPackageInfo(app.packageName, flags);
            } catch (PackageManager.NameNotFoundException e) {
                continue;
            }
            // The APK files are read only when native libraries are counted.
            if (chosen(categories, LibReferenceEntry.NATIVE)) {
                add(names, categories, LibReferenceEntry.NATIVE, nativeLibraries(info.applicationInfo), app.packageName);
            }
            add(names, categories, LibReferenceEntry.SERVICE, componentNames(info.services), app.packageName);
            add(names, categories, LibReferenceEntry.ACTIVITY, componentNames(info.activities), app.packageName);
            add(names, categories, LibReferenceEntry.RECEIVER, componentNames(info.receivers), app.packageName);
            add(names, categories, LibReferenceEntry.PROVIDER, componentNames(info.providers), app.packageName);
            List<String> permissions = new ArrayList<>();
            if (info.requestedPermissions != null) {
                for (String permission : info.requestedPermissions) {
                    permissions.add(permission);
                }
            }
            add(names, categories, LibReferenceEntry.PERMISSION, permissions, app.packageName);
            List<String> metadata = new ArrayList<>();
            if (info.applicationInfo != null && info.applicationInfo.metaData != null) {
                metadata.addAll(info.applicationInfo.metaData.keySet());
            }
            add(names, categories, LibReferenceEntry.METADATA, metadata, app.packageName);
            this.viewModel.loadState.tryEmit(new ProgressState((i + 1) * 100 / apps.size()));
        }

        List<LibReferenceEntry> references = new ArrayList<>();
        for (LibReferenceEntry entry : names.values()) {
            if (entry.referredPackages.size() >= threshold) {
                // Each reference kept carries the rule that names it, null where none does.
                LibRule rule = (LibRule) RuleRepository.INSTANCE.getRule(entry.libName, entry.type, true, null);
                references.add(new LibReferenceEntry(entry.libName, rule, entry.type, entry.referredPackages));
            }
        }
        references.sort((a, b) -> b.referredPackages.size() != a.referredPackages.size()
                ? b.referredPackages.size() - a.referredPackages.size() : a.libName.compareTo(b.libName));
        this.viewModel.references = references;
        this.viewModel.loadState.tryEmit(new FinishedState());
        return UnitHolder.UNIT;
    }

    /**
     * Whether the type's category is among those chosen (bits as ReferenceFragmentCallback numbers
     * them: native libraries 1, services 2, activities 4, receivers 8, providers 16, permissions
     * 32, metadata 64).
     */
    private static boolean chosen(int categories, int type) {
        int bit = type == LibReferenceEntry.PERMISSION ? 32 : type == LibReferenceEntry.METADATA ? 64 : 1 << type;
        return (categories & bit) != 0;
    }

    /** Adds the package to each name's entry, when the type's category is chosen. */
    private static void add(Map<String, LibReferenceEntry> names, int categories, int type, Iterable<String> found, String packageName) {
        if (!chosen(categories, type)) {
            return;
        }
        for (String name : found) {
            String key = type + "/" + name;
            LibReferenceEntry entry = names.get(key);
            if (entry == null) {
                entry = new LibReferenceEntry(name, null, type, new LinkedHashSet<>());
                names.put(key, entry);
            }
            entry.referredPackages.add(packageName);
        }
    }

    private static List<String> componentNames(ComponentInfo[] components) {
        List<String> names = new ArrayList<>();
        if (components != null) {
            for (ComponentInfo component : components) {
                names.add(component.name);
            }
        }
        return names;
    }

    /** The file names of the native libraries in the package's APK files, each once. */
    private static Set<String> nativeLibraries(ApplicationInfo info) {
        Set<String> libraries = new LinkedHashSet<>();
        if (info == null || info.sourceDir == null) {
            return libraries;
        }
        List<String> apks = new ArrayList<>();
        apks.add(info.sourceDir);
        if (info.splitSourceDirs != null) {
            for (String split : info.splitSourceDirs) {
                apks.add(split);
            }
        }
        for (String apk : apks) {
            try (ZipFile zip = new ZipFile(apk)) {
                Enumeration<? extends ZipEntry> entries = zip.entries();
                while (entries.hasMoreElements()) {
                    String name = entries.nextElement().getName();
                    // lib/<abi>/<library>.so
                    if (name.startsWith("lib/") && name.endsWith(".so")) {
                        libraries.add(name.substring(name.lastIndexOf('/') + 1));
                    }
                }
            } catch (IOException e) {
                // An unreadable APK adds no libraries.
            }
        }
        return libraries;
    }
}
