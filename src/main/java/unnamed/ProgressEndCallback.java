package unnamed;

/**
 * Receives the end of a progress holder's updates, with the model and target; kind tells the ends apart.
 */
public final class ProgressEndCallback {
    public final ProgressModel model;
    public final ProgressHolder holder;
    public final ProgressTarget target;
    public final int kind;

    public ProgressEndCallback(ProgressModel model, ProgressHolder holder, ProgressTarget target, int kind) {
        this.model = model;
        this.holder = holder;
        this.target = target;
        this.kind = kind;
    }
}
