package unnamed;

public final class SuspendingCall extends ContinuationBase {
    public gj4 owner;
    public hc3 session;
    public Object result;
    public int label;

    public SuspendingCall(el0 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return IconCache3.f(null, null, this);
    }
}
