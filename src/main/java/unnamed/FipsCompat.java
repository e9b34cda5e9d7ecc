package unnamed;

/**
 * Whether an algorithm may run: with FIPS mode off (as here), every algorithm may.
 */
public final class FipsCompat {
    /** Whether only FIPS-validated algorithms may run. */
    public static boolean fipsOnly;

    private FipsCompat() {
    }

    /** compatibility 1 means the algorithm is not FIPS-validated. */
    public static boolean isCompatible(int compatibility) {
        return compatibility != 1 || !fipsOnly;
    }
}
