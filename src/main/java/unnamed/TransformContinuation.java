package unnamed;

public final class TransformContinuation extends ContinuationBase {
    public SuspendContext context;
    public Object result;
    public int state;
    public final ResultTransformer owner;

    public TransformContinuation(ResultTransformer owner, ContinuationBase continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object resumeWith(Object result) {
        this.result = result;
        // Sets the top bit of state and keeps the lower bits before handing off to
        // owner.transform.
        this.state |= Integer.MIN_VALUE;
        return owner.transform(this);
    }
}
