package unnamed;

import java.util.ArrayList;

/**
 * A class of a dex file, by the names it is known under.
 */
public final class ClassInfo {
    public final ArrayList<String> names;

    public ClassInfo(ArrayList<String> names) {
        this.names = names;
    }
}
