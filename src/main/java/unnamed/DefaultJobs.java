/*
 * Supplies one shared coroutine job that reports itself active forever and ignores cancellation,
 * for contexts that need a job that cancellation can't reach. Each query answers as a job that
 * never ends: isActive is true, isCancelled is false, and start is false because it is already
 * running. Completion handlers and children are accepted but never stored, so they are never
 * called. Each such call returns the same handle, which does nothing when disposed.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.ChildHandle;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.NonDisposableHandle;

/**
 * The job that is always active and can't be cancelled (kotlinx.coroutines' NonCancellable),
 * standing in where a cancellation names no job.
 */
public final class DefaultJobs extends AbstractCoroutineContextElement implements CoroutineJob {
    public static final DefaultJobs FALLBACK_JOB = new DefaultJobs();

    private DefaultJobs() {
        // Keying the element by Job.Key lets a context lookup for a Job find this instance.
        super(Job.Key);
    }

    @Override
    public Object await(ContinuationImpl continuation) {
        // A job that never completes can't be awaited, so await fails at once.
        throw new UnsupportedOperationException("This job is always active");
    }

    @Override
    public DisposableHandle invokeOnCompletion(boolean onCancelling, boolean invokeImmediately, Function1 handler) {
        return NonDisposableHandle.INSTANCE;
    }

    @Override
    public boolean isActive() {
        return true;
    }

    @Override
    public void cancel(CancellationException cause) {
    }

    @Override
    public boolean isCancelled() {
        return false;
    }

    @Override
    public ChildHandle attachChild(CancelToken child) {
        return NonDisposableHandle.INSTANCE;
    }

    @Override
    public CancellationException getCancellationException() {
        throw new IllegalStateException("This job is always active");
    }

    @Override
    public boolean start() {
        return false;
    }

    @Override
    public DisposableHandle invokeOnCompletionHandler(Function1 handler) {
        return NonDisposableHandle.INSTANCE;
    }

    @Override
    public String toString() {
        return "NonCancellable";
    }
}
