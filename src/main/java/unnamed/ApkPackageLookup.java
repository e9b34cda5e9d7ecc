/*
 * Finds which dex file inside an installed app's APK holds a class with a name matching a pattern.
 * findPackageClass loads the package info, logs and absorbs any failure, then walks each dex
 * entry's classes and their names. It returns the first match as a pair of dex path and entry
 * name, or null. The ViewModel's fields hold an insertion-ordered cache, a state flow and a
 * dispatcher taken from AppComponents.
 */
package unnamed;

import android.content.pm.PackageInfo;

import androidx.lifecycle.ViewModel;

import kotlin.Pair;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.flow.MutableStateFlow;
import timber.log.Timber;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public final class ApkPackageLookup extends ViewModel {
    public final LinkedHashMap packageCache = new LinkedHashMap();
    public final MutableStateFlow pendingScan = NfcIconProvider.create(7);
    public final CoroutineDispatcher repository = AppComponents.getInstance().dispatcher;

    public static Pair findPackageClass(String str, String str2) {
        Object obj;
        // Any Throwable from the lookup becomes a failure result, so it is logged and then treated
        // like a missing package.
        try {
            obj = DiffRenderer.getPackageInfo(str, 128, 4);
        } catch (Throwable th) {
            obj = kotlin.ResultKt.createFailure(th);
        }
        Throwable errorOf2 = ResultUtils.exceptionOrNull(obj);
        if (errorOf2 != null) {
            Timber.e(errorOf2, "Failed to retrieve package info for ".concat(str));
        }
        if (obj instanceof kotlin.Result.Failure) {
            obj = null;
        }
        PackageInfo packageInfo = (PackageInfo) obj;
        if (packageInfo != null) {
            // The scan goes by dex entry, then class, then name, and the first hit ends the
            // search.
            for (DexFileEntry dexFileEntry : (List<DexFileEntry>) ApkFileUtils.readDexEntries(packageInfo.applicationInfo.sourceDir)) {
                ArrayList classes = dexFileEntry.classes;
                int size = classes.size();
                int i = 0;
                while (i < size) {
                    Object classInfo = classes.get(i);
                    i++;
                    ArrayList names = ((ClassInfo) classInfo).names;
                    int size2 = names.size();
                    int i2 = 0;
                    while (i2 < size2) {
                        Object name = names.get(i2);
                        i2++;
                        if (BatteryIconProvider.matches((String) name, str2)) {
                            return new Pair(dexFileEntry.dexPath, dexFileEntry.entryName);
                        }
                    }
                }
            }
        }
        return null;
    }
}
