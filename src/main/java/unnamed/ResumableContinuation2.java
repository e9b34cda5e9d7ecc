package unnamed;

public final class ResumableContinuation2 extends ContinuationBase {
    public ExecutionContext scope;
    public int label;
    public FlowSource flowCollector;
    public FlowSource sharedFlow;
    public JobHandle job;
    public boolean started;
    public Object savedFlow;
    public Object savedResult;
    public Object input;
    public final SuspendOwner owner;

    public ResumableContinuation2(SuspendOwner owner, ContinuationBase resume) {
        this.owner = owner;
        super(resume);
    }

    @Override
    public final Object s(Object input) {
        this.input = input;
        // Setting the sign bit marks a resumption. The low bits still hold the state label read by
        // owner.n.
        this.label |= Integer.MIN_VALUE;
        return this.owner.n(false, null, this);
    }
}
