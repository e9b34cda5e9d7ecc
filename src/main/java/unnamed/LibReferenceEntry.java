package unnamed;

import java.util.Set;

/**
 * One counted reference: a library (native library, component, permission or metadata name), its
 * type, the rule that names it (null when no rule does) and the packages that reference it.
 */
public final class LibReferenceEntry {
    /** The types, as the reference categories are numbered. */
    public static final int NATIVE = 0;
    public static final int SERVICE = 1;
    public static final int ACTIVITY = 2;
    public static final int RECEIVER = 3;
    public static final int PROVIDER = 4;
    public static final int PERMISSION = 7;
    public static final int METADATA = 8;

    public final String libName;
    public final LibRule rule;
    public final int type;
    public final Set<String> referredPackages;

    public LibReferenceEntry(String libName, LibRule rule, int type, Set<String> referredPackages) {
        this.libName = libName;
        this.rule = rule;
        this.type = type;
        this.referredPackages = referredPackages;
    }
}
