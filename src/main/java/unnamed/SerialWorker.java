package unnamed;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Executor;

/**
 * Runs tasks one after another on an executor: each new task is chained onto tail under lock.
 */
public final class SerialWorker {
    public final Object lock = new Object();
    public final Executor executor;
    public Task tail = Tasks.forResult(null);

    public SerialWorker(Executor executor) {
        this.executor = executor;
    }
}
