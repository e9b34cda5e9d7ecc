package unnamed;

public final class SuspendingContinuation4 extends ContinuationBase {
    public final ViewStateHolder body;
    public Object result;
    public int label;
    public OwnerState owner;

    public SuspendingContinuation4(
            ViewStateHolder viewStateHolder,
            ContinuationBase continuation
    ) {
        super(continuation);
        this.body = viewStateHolder;
    }

    /**
     * Stores result and sets label's sign bit, then re-enters loadIcons with this continuation.
     */
    @Override
    public final Object resumeWith(Object result) {
        this.result = result;
        // Marks the continuation as resumed
        label |= 0x80000000;
        return body.loadIcons(null, this);
    }
}
