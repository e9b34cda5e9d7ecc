package unnamed;

import com.google.crypto.tink.config.internal.TinkFipsUtil;

/**
 * Whether an algorithm may be used under the FIPS setting in force.
 */
public final class FipsSupport {
    private FipsSupport() {
    }

    /** Kind 1 is an algorithm outside FIPS 140-2: allowed unless only FIPS algorithms are. */
    public static boolean isCompatible(int kind) {
        return !TinkFipsUtil.useOnlyFips();
    }
}
