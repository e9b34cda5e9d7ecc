package unnamed;

/**
 * Kind 0 is keyed by the given parent. Kind 1 always uses HandlerKeys.e. p returns without acting
 * for either kind.
 */
public final class CoroutineErrorHandler extends CoroutineElement implements ExceptionHandler {
    public final int kind;

    public CoroutineErrorHandler(ContextKey parent) {
        this.kind = 0;
        super(parent);
    }

    public CoroutineErrorHandler(HandlerSource context) {
        this.kind = 1;
        // The context argument is not stored.
        super(HandlerKeys.e);
    }

    @Override
    public final void p(ExecutionContext context, Throwable throwable) {
        if (this.kind != 0) {
            return;
        }
    }

    private final void logException(ExecutionContext context, Throwable throwable) {
    }

    private final void reportFailure(ExecutionContext context, Throwable throwable) {
    }
}
