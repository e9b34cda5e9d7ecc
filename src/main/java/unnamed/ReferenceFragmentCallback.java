/*
 * Acts as a converter whose work depends on mode. In mode 0 it takes an Integer count. When the
 * count is positive, it marks the fragment as loading and builds a comma-separated label from the
 * flag bits in FlagsHolder. In both cases it then clears the fragment's pending callback. Any
 * other mode releases the fragment's resource instead. It always returns Unit.
 */
package unnamed;

import com.ixrara.libchecker.features.statistics.ui.LibReferenceFragment;

import java.util.Collections;

import kotlin.Unit;

public final class ReferenceFragmentCallback implements Converter {
    public final int mode;
    public final LibReferenceFragment fragment;

    public ReferenceFragmentCallback(LibReferenceFragment libReferenceFragment, int mode) {
        this.mode = mode;
        this.fragment = libReferenceFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.mode;
        Unit unit = Unit.INSTANCE;
        LibReferenceFragment fragment = this.fragment;
        switch (i) {
            case 0:
                // In mode 0, obj must be an Integer, or the cast throws ClassCastException; a
                // count of zero or less only clears the callback.
                if (((Integer) obj).intValue() <= 0) {
                    fragment.pendingCallback = null;
                    break;
                } else {
                    fragment.setLoading(true);
                    int e = FlagsHolder.INSTANCE.getFlags();
                    StringBuilder lBuilder = new StringBuilder();
                    // Each set bit adds its name in bit order, and bits above 1024 are ignored;
                    // for example, flags 5 build "NATIVE_LIBS, ACTIVITIES, ".
                    if ((e & 1) != 0) {
                        lBuilder.append("NATIVE_LIBS, ");
                    }
                    if ((e & 2) != 0) {
                        lBuilder.append("SERVICES, ");
                    }
                    if ((e & 4) != 0) {
                        lBuilder.append("ACTIVITIES, ");
                    }
                    if ((e & 8) != 0) {
                        lBuilder.append("RECEIVERS, ");
                    }
                    if ((e & 16) != 0) {
                        lBuilder.append("PROVIDERS, ");
                    }
                    if ((e & 32) != 0) {
                        lBuilder.append("PERMISSIONS, ");
                    }
                    if ((e & 64) != 0) {
                        lBuilder.append("METADATA, ");
                    }
                    if ((e & 128) != 0) {
                        lBuilder.append("PACKAGES, ");
                    }
                    if ((e & 256) != 0) {
                        lBuilder.append("SHARED_UID, ");
                    }
                    if ((e & 512) != 0) {
                        lBuilder.append("ONLY_NOT_MARKED, ");
                    }
                    if ((e & 1024) != 0) {
                        lBuilder.append("ACTION, ");
                    }
                    // Removes the trailing ", ", so "NATIVE_LIBS, ACTIVITIES" remains; the length
                    // check keeps delete from getting a negative start when no bits are set.
                    if (lBuilder.length() > 0) {
                        lBuilder.delete(lBuilder.length() - 2, lBuilder.length());
                    }
                    Collections.singletonMap("content_type", lBuilder.toString());
                    fragment.pendingCallback = null;
                    break;
                }
            // Both branches of case 0 break, so this runs only for modes other than 0.
            default:
                Object value = obj;
                ListUtils.release(fragment.resource);
                break;
        }
        return unit;
    }
}
