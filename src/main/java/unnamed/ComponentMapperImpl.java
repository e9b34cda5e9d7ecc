package unnamed;

import android.content.pm.PackageInfo;

import com.ixrara.libchecker.features.statistics.bean.LibStringItem;

import java.util.Map;
import java.util.zip.ZipEntry;

import kotlin.jvm.functions.Function2;

/**
 * Maps a component of a package to its row: its name, its state ("DISABLED", "EXPORTED" or none)
 * and its process. entries are the package's APK entries by name.
 */
public final class ComponentMapperImpl implements Function2<ComponentItem, Integer, LibItemEntry> {
    public final PackageInfo packageInfo;
    public final Map<String, ZipEntry> entries;

    public ComponentMapperImpl(PackageInfo packageInfo, Map<String, ZipEntry> entries) {
        this.packageInfo = packageInfo;
        this.entries = entries;
    }

    @Override
    public LibItemEntry invoke(ComponentItem component, Integer type) {
        String state = !component.enabled ? "DISABLED" : component.exported ? "EXPORTED" : null;
        return new LibItemEntry(new LibStringItem(component.name, 0, state, component.process, null), null);
    }
}
