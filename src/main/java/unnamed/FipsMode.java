package unnamed;

import com.google.crypto.tink.config.internal.TinkFipsUtil;

/**
 * The FIPS setting of the crypto library.
 */
public final class FipsMode {
    private FipsMode() {
    }

    /** True when only FIPS-validated algorithms may be used. */
    public static boolean isRestricted() {
        return TinkFipsUtil.useOnlyFips();
    }
}
