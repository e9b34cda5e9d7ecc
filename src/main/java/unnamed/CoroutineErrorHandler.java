package unnamed;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

/**
 * Kind 0 is keyed by the given parent. Kind 1 always uses the CoroutineExceptionHandler key. handleException returns without acting
 * for either kind.
 */
public final class CoroutineErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final int kind;

    public CoroutineErrorHandler(CoroutineContext.Key parent) {
        super(parent);
        this.kind = 0;
    }

    public CoroutineErrorHandler(CoroutineContext context) {
        // The context argument is not stored.
        super(CoroutineExceptionHandler.Key);
        this.kind = 1;
    }

    @Override
    public final void handleException(CoroutineContext context, Throwable throwable) {
        if (this.kind != 0) {
            return;
        }
    }

    private final void logException(CoroutineContext context, Throwable throwable) {
    }

    private final void reportFailure(CoroutineContext context, Throwable throwable) {
    }
}
