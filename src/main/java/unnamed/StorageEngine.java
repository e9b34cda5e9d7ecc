package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * Icons of the tools home.
 */
public final class StorageEngine {
    /** The back-arrow icon, built on first use. */
    public static ImageVector arrowBack;

    private static ImageVector storage;

    /** Placeholder icon of the storage tile: a solid bar. */
    public static ImageVector getStorage() {
        if (storage == null) {
            storage = PlaceholderIcons.build("Placeholder.Storage", "M3,8h18v8h-18z");
        }
        return storage;
    }

    private StorageEngine() {
    }
}
