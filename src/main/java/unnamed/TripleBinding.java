package unnamed;

/**
 * A binding of a source to a target, with the callback told of its values.
 */
public final class TripleBinding {
    public final BindingSource source;
    public final BindingTarget target;
    public final SuspendCallback callback;

    public TripleBinding(BindingSource source, BindingTarget target, SuspendCallback callback) {
        this.source = source;
        this.target = target;
        this.callback = callback;
    }
}
