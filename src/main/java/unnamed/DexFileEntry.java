package unnamed;

import java.util.ArrayList;

/**
 * A dex file of an APK: the APK's path, the file's name in it and its classes.
 */
public final class DexFileEntry {
    public final String dexPath;
    public final String entryName;
    public final ArrayList<ClassInfo> classes;

    public DexFileEntry(String dexPath, String entryName, ArrayList<ClassInfo> classes) {
        this.dexPath = dexPath;
        this.entryName = entryName;
        this.classes = classes;
    }
}
