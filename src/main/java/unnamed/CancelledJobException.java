/*
 * Cancellation exception that carries the job it came from, records no stack trace, and builds
 * equality, hashing and text from message, job and cause. A null job is replaced by one shared
 * fallback job in every comparison, hash and string, so two exceptions with null jobs compare
 * through that fallback.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class CancelledJobException extends CancellationException {
    /**
     * Transient, so it is dropped if the exception is serialized.
     */
    public final transient CoroutineJob job;

    public CancelledJobException(String message, Throwable cause, CancelToken job) {
        super(message);
        this.job = job;
        // A null cause leaves the cause unset.
        if (cause != null) {
            initCause(cause);
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (other != this) {
            if (other instanceof CancelledJobException) {
                CancelledJobException obj = (CancelledJobException) other;
                if (ObjectUtils.areEqual(obj.getMessage(), getMessage())) {
                    CoroutineJob otherJob = obj.job;
                    CoroutineJob job = otherJob == null ? DefaultJobs.FALLBACK_JOB : otherJob;
                    CoroutineJob thisJob = this.job;
                    if (job.equals(thisJob == null ? DefaultJobs.FALLBACK_JOB : thisJob) && ObjectUtils.areEqual(obj.getCause(), getCause())) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final Throwable fillInStackTrace() {
        // Skipping stack capture makes construction cheap; the recorded trace is an empty array.
        setStackTrace(new StackTraceElement[0]);
        return this;
    }

    @Override
    public final int hashCode() {
        // Requires a non-null message; a null one makes hashCode throw NullPointerException.
        int messageHash = getMessage().hashCode() * 31;
        CoroutineJob job = this.job;
        // Formula: (message hash * 31 + job hash) * 31 + cause hash, where a missing cause counts
        // as 0.
        int result = ((job == null ? DefaultJobs.FALLBACK_JOB : job).hashCode() + messageHash) * 31;
        Throwable cause = getCause();
        return result + (cause != null ? cause.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(super.toString());
        sb.append("; job=");
        CoroutineJob job = this.job;
        sb.append(job == null ? DefaultJobs.FALLBACK_JOB : job);
        return sb.toString();
    }
}
