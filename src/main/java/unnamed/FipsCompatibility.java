package unnamed;

import com.google.crypto.tink.config.internal.TinkFipsUtil;

/**
 * Whether an algorithm may be used under the FIPS setting: 1 for algorithms that are not FIPS
 * ones, 2 for those that need the BoringCrypto module.
 */
public final class FipsCompatibility {

    private FipsCompatibility() {
    }

    public static boolean isCompatible(int kind) {
        return TinkFipsUtil.AlgorithmFipsCompatibility.values()[kind - 1].isCompatible();
    }
}
