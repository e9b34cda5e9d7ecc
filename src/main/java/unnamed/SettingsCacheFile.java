package unnamed;

import java.io.File;

/**
 * The file the last settings response is cached in.
 */
public final class SettingsCacheFile {
    public final File file;

    public SettingsCacheFile(File file) {
        this.file = file;
    }
}
