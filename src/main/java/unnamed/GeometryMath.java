package unnamed;

public abstract class GeometryMath {
    public static final float Pi = 3.1415927f;
    public static final float TwoPi = (float)(Pi * 2);

    public static final float angleOf(float fx, float fy) {
        float angle = (float) Math.atan2(fy, fx);
        // atan2 returns values in [-π, π]. Adding 2π and taking the remainder maps them into [0,
        // 2π), so atan2(-1, 0) = -π/2 becomes 3π/2.
        return (angle + TwoPi) % TwoPi;
    }

    public static final long normalize(float fx, float fy) {
        float distance = (float) Math.sqrt(fx * fx + fy * fy);
        if (distance > 0) {
            return Offsets.of(fx / distance, fy / distance);
        }
        // A zero-length vector has no direction and fails this requirement. The return below is
        // reached only if the check returns.
        Checks.failRequirement("Required distance greater than zero");
        return 0L;
    }

    /**
     * Linearly interpolates between two values.
     *
     * @param start lower value that `fraction` = 0 will return.
     * @param stop upper value that `fraction` = 1 will return.
     * @param fraction value of interpolation. 0 for result to be `start` and 1 for result to be `stop`.
     * @return interpolated value between `start` and `stop`.
     */
    public static final float lerp(float start, float stop, float fraction) {
        return (1 - fraction) * start + fraction * stop;
    }

    /**
     * Returns the remainder of `this_` divided by `other`, taking the sign of `other`.
     */
    public static final float floatMod(float this_, float other) {
        // Example: floatMod(-1, 3) = (-1 + 3) % 3 = 2.
        return (this_ % other + other) % other;
    }

    public static final long Zero = Offsets.of(0, 0);

    public static long fromPolar(float dist, float theta) {
        // Polar to cartesian about the origin: (dist·cosθ, dist·sinθ).
        return OffsetOps.plus(OffsetOps.times(Offsets.of((float) Math.cos(theta), (float) Math.sin(theta)), dist), Zero);
    }
}
