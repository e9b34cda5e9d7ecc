package unnamed;

import java.util.concurrent.CancellationException;

/**
 * A unit of work that can be started, cancelled, awaited, observed for completion and given
 * children.
 */
public interface CoroutineJob extends CoroutineContextElement {
    Object await(ContinuationBase continuation);

    DisposableHandle invokeOnCompletion(boolean onCancelling, boolean invokeImmediately, CompletionHandler handler);

    boolean isActive();

    void cancel(CancellationException cause);

    boolean isCancelled();

    ChildHandle attachChild(CancelToken child);

    CancellationException getCancellationException();

    boolean start();

    DisposableHandle invokeOnCompletionHandler(Converter handler);
}
