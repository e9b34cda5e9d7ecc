package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Job;

/**
 * A suspended call that can be resumed once or cancelled (kotlinx.coroutines'
 * CancellableContinuationImpl); delegate is the continuation it resumes.
 */
public class ContinuationTask {
    public final Continuation delegate;
    public final boolean reusable;
    public Job parent;
    public boolean completed;

    public ContinuationTask(Continuation delegate, boolean reusable) {
        this.delegate = delegate;
        this.reusable = reusable;
    }

    /** The cause this continuation is cancelled with when its parent job is cancelled. */
    public Throwable cancellationCauseFor(Job parent) {
        return parent.getCancellationException();
    }

    public boolean isReusable() {
        return this.reusable;
    }

    public void cancel(Throwable cause) {
        if (!this.completed) {
            this.completed = true;
            this.delegate.resumeWith(ResultKt.createFailure(cause));
        }
    }

    public void detachFromParent() {
        this.parent = null;
    }

    public void resume(Object value) {
        if (!this.completed) {
            this.completed = true;
            this.delegate.resumeWith(value);
        }
    }
}
