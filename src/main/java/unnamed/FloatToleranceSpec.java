package unnamed;

/**
 * A float animation spec that settles once the value is within its tolerance of the target.
 */
public final class FloatToleranceSpec implements FloatSpec {
    public final float tolerance;

    public FloatToleranceSpec(float tolerance) {
        this.tolerance = tolerance;
    }
}
