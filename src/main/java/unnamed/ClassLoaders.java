/*
 * Creates a DelegateLastClassLoader, which searches the given dex path before the parent loader;
 * init does nothing.
 */
package unnamed;

import dalvik.system.DelegateLastClassLoader;

public abstract class ClassLoaders {

    public static DelegateLastClassLoader newDelegateLastClassLoader(ClassLoader parent, String dexPath) {
        return new DelegateLastClassLoader(dexPath, parent);
    }

    public static void init() {
    }
}
