package unnamed;

public final class SuspendLambdaRunner extends ContinuationBase {
    public final BinaryFunction block;
    public final Resumable receiver;
    public int state;

    public SuspendLambdaRunner(Resumable completion, TaskContext context, BinaryFunction block, Resumable receiver) {
        this.block = block;
        this.receiver = receiver;
        super(completion, context);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The state moves forward before the result is checked, so each step runs at most once
        // even when throwOnFailure throws. A third resume fails.
        switch (state) {
            case 0:
                this.state = 1;
                ResultSupport.throwOnFailure(result);
                NfcIconProvider.checkArity(2, this.block);
                // The block receives the receiver and this runner as its continuation, and its
                // return value goes straight back to the caller.
                return this.block.invoke(this.receiver, this);
            case 1:
                this.state = 2;
                ResultSupport.throwOnFailure(result);
                return result;
            default:
                Failures.fail("This coroutine had already completed");
                return null;
        }
    }
}
