package unnamed;

public abstract class Spacing {
    public static final int DEFAULT;

    static {
        // DEFAULT is assigned once, here, and is always zero.
        DEFAULT = 0;
        ColorFactory.fromArgb(4284900966L);
        // All padding values are zero here, so this check always passes
        if (((0.0F >= 0.0F ? 1 : 0) & (0.0F >= 0.0F ? 1 : 0) & (0.0F >= 0.0F ? 1 : 0) & (0.0F >= 0.0F ? 1 : 0)) == 0) {
            ArgumentChecks.report("Padding must be non-negative");
        }
    }
}
