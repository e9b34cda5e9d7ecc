package unnamed;

/**
 * Receives the updates of a progress holder, with the model, listener and scope it reports to.
 */
public final class ProgressUpdateCallback {
    public final ProgressModel model;
    public final ProgressHolder holder;
    public final ProgressListener listener;
    public final UpdateScope scope;

    public ProgressUpdateCallback(ProgressModel model, ProgressHolder holder, ProgressListener listener, UpdateScope scope) {
        this.model = model;
        this.holder = holder;
        this.listener = listener;
        this.scope = scope;
    }
}
