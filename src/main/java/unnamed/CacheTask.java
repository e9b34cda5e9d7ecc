/*
 * Measures the app's internal and external cache folders for the settings screen and formats the
 * total with Android's Formatter. In kind 1 it first deletes everything inside each folder, so the
 * reported size is what is left afterwards. It does blocking file I/O as a Callable.
 */
package unnamed;

import android.text.format.Formatter;

import com.brilavia.android.apksearcher.settings.view.SettingsActivity;

import java.io.File;
import java.util.concurrent.Callable;

/**
 * The settings screen's cache work: kind 0 measures the app's caches, kind 1 empties them first;
 * both give the size left, formatted for display.
 */
public final class CacheTask implements Callable<String> {
    public final SettingsActivity activity;
    public final int kind;

    public CacheTask(SettingsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public String call() {
        File[] dirs = {activity.getCacheDir(), activity.getExternalCacheDir()};
        long size = 0L;
        for (File dir : dirs) {
            // getExternalCacheDir returns null when external storage is unavailable, and that
            // folder is then skipped.
            if (dir == null) {
                continue;
            }
            if (kind == 1) {
                // The cache folders themselves stay; only what is in them goes.
                File[] children = dir.listFiles();
                if (children != null) {
                    for (File child : children) {
                        delete(child);
                    }
                }
            }
            // The size is measured after deletion, so kind 1 reports whatever could not be
            // removed.
            size += sizeOf(dir);
        }
        return Formatter.formatFileSize(activity, size);
    }

    private static long sizeOf(File file) {
        // Plain files count their length, and a file that no longer exists gives 0.
        if (!file.isDirectory()) {
            return file.length();
        }
        long size = 0L;
        File[] children = file.listFiles();
        // listFiles returns null when a folder cannot be read, and such a folder counts as 0.
        if (children != null) {
            for (File child : children) {
                size += sizeOf(child);
            }
        }
        return size;
    }

    private static void delete(File file) {
        // Children go first because File.delete removes only empty directories. For a plain file,
        // listFiles is null, so the loop is skipped.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        // The result of delete is ignored; anything that remains is counted later by sizeOf.
        file.delete();
    }
}
