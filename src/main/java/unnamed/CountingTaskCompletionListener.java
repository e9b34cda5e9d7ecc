/*
 * Waits for a fixed number of tasks and completes a single TaskState once all of them have
 * reported. Each success, failure or cancel callback takes the shared lock, increments its own
 * counter and calls checkCompletion. checkCompletion acts only when the three counters add up to
 * totalTasks. A failure outranks a cancel, and a cancel outranks success.
 */
package unnamed;

import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import java.util.concurrent.ExecutionException;

public final class CountingTaskCompletionListener implements OnSuccessListener, OnFailureListener, OnCanceledListener {
    public final Object lock = new Object();
    public final int totalTasks;
    public final TaskState taskCompletionSource;
    public int successCount;
    public int failureCount;
    public int cancelledCount;
    /**
     * Holds only the most recent failure; each later failure replaces the one before.
     */
    public Exception failure;
    public boolean cancelled;

    public CountingTaskCompletionListener(int n, TaskState task) {
        this.totalTasks = n;
        this.taskCompletionSource = task;
    }

    /**
     * Must run under lock, as every callback does. Extra callbacks past totalTasks change nothing,
     * and with totalTasks 0 nothing ever completes, because only callbacks call this method.
     */
    public final void checkCompletion() {
        // Example: with totalTasks 3 and the callbacks success, failure, cancel, the third call
        // sees a total of 3. It sets an ExecutionException with the message "1 out of 3 underlying
        // tasks failed" that wraps that failure.
        int total = this.successCount + this.failureCount + this.cancelledCount;
        if (total == this.totalTasks) {
            if (this.failure != null) {
                int n = this.failureCount;
                int n2 = this.totalTasks;
                int n3 = String.valueOf((int) n).length();
                int n4 = String.valueOf((int) n2).length();
                // 24 and 8 are the lengths of " underlying tasks failed" and " out of ", so the
                // builder is sized exactly for the message.
                StringBuilder stringBuilder = new StringBuilder(n3 + 24 + n4 + 8);
                stringBuilder.append(n);
                stringBuilder.append(" out of ");
                stringBuilder.append(n2);
                stringBuilder.append(" underlying tasks failed");
                String string = stringBuilder.toString();
                Exception exc = this.failure;
                this.taskCompletionSource.setException(new ExecutionException(string, exc));
                return;
            }
            if (this.cancelled) {
                this.taskCompletionSource.setCanceled();
                return;
            }
            this.taskCompletionSource.setResult(null);
        }
    }

    @Override
    public final void onCanceled() {
        Object object = this.lock;
        synchronized (object) {
            this.cancelledCount += 1;
            this.cancelled = true;
            this.checkCompletion();
            return;
        }
    }

    @Override
    public final void onFailure(Exception exception) {
        Object object = this.lock;
        synchronized (object) {
            this.failureCount += 1;
            this.failure = exception;
            this.checkCompletion();
            return;
        }
    }

    @Override
    public final void onSuccess(Object object) {
        Object object2 = this.lock;
        synchronized (object2) {
            this.successCount += 1;
            this.checkCompletion();
            return;
        }
    }
}
