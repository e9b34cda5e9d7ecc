/*
 * Job contract exposed as a coroutine context element: awaiting completion through a continuation,
 * completion handlers that return disposable handles, cancellation with a cause, attaching
 * children, and an explicit start. Cancellation is visible both as a flag and as the
 * CancellationException itself.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.ChildHandle;
import kotlinx.coroutines.DisposableHandle;

public interface CoroutineJob extends CoroutineContext.Element {
    Object await(ContinuationImpl continuation);

    DisposableHandle invokeOnCompletion(boolean onCancelling, boolean invokeImmediately, Function1 handler);

    boolean isActive();

    void cancel(CancellationException cause);

    boolean isCancelled();

    ChildHandle attachChild(CancelToken child);

    CancellationException getCancellationException();

    boolean start();

    DisposableHandle invokeOnCompletionHandler(Function1 handler);
}
