package unnamed;

/**
 * A damped spring pulling a value to finalPosition. stiffness and dampingRatio shape its motion
 * (ratio below 1 overshoots, 1 settles fastest, above 1 creeps); the animation is at rest once it
 * is nearer than valueThreshold and slower than velocityThreshold.
 */
public final class SpringModel {
    public double finalPosition;
    public float stiffness = 1500f;
    public float dampingRatio = 0.5f;
    // Three quarters of a pixel, and the speed that covers it in one 16 ms frame
    public float valueThreshold = 0.75f;
    public float velocityThreshold = 0.75f * 62.5f;

    public SpringModel(double finalPosition) {
        this.finalPosition = finalPosition;
    }

    /** Where the value is, and how fast it moves, timeElapsed ms after (value, velocity). */
    public MotionState updateValues(float value, float velocity, long timeElapsed) {
        double t = timeElapsed / 1000.0;
        double x0 = value - this.finalPosition;
        double w0 = Math.sqrt(this.stiffness);
        double z = this.dampingRatio;
        double x;
        double v;
        if (z > 1) {
            double root = w0 * Math.sqrt(z * z - 1);
            double gammaPlus = -z * w0 + root;
            double gammaMinus = -z * w0 - root;
            double b = (gammaMinus * x0 - velocity) / (gammaMinus - gammaPlus);
            double a = x0 - b;
            x = a * Math.exp(gammaMinus * t) + b * Math.exp(gammaPlus * t);
            v = a * gammaMinus * Math.exp(gammaMinus * t) + b * gammaPlus * Math.exp(gammaPlus * t);
        } else if (z == 1) {
            double b = velocity + w0 * x0;
            double decay = Math.exp(-w0 * t);
            x = (x0 + b * t) * decay;
            v = (x0 + b * t) * decay * -w0 + b * decay;
        } else {
            double wd = w0 * Math.sqrt(1 - z * z);
            double sinPart = (z * w0 * x0 + velocity) / wd;
            double decay = Math.exp(-z * w0 * t);
            x = decay * (x0 * Math.cos(wd * t) + sinPart * Math.sin(wd * t));
            v = x * -z * w0 + decay * (-wd * x0 * Math.sin(wd * t) + wd * sinPart * Math.cos(wd * t));
        }
        MotionState state = new MotionState();
        state.value = (float) (x + this.finalPosition);
        state.velocity = (float) v;
        return state;
    }
}
