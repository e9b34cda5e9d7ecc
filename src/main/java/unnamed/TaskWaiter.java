package unnamed;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Waits for a task, also on the main thread, for at most four seconds.
 */
public final class TaskWaiter {
    private TaskWaiter() {
    }

    public static Object awaitTask(Task task) throws Exception {
        CountDownLatch latch = new CountDownLatch(1);
        // A direct executor, so the latch opens even while the main thread waits.
        task.addOnCompleteListener(Runnable::run, done -> latch.countDown());
        if (!latch.await(4, TimeUnit.SECONDS)) {
            throw new TimeoutException();
        }
        if (task.isSuccessful()) {
            return task.getResult();
        }
        if (task.isCanceled()) {
            throw new CancellationException("Task is already canceled");
        }
        throw new IllegalStateException(task.getException());
    }
}
