package unnamed;

import java.util.concurrent.ThreadFactory;

/**
 * Makes the named daemon threads of a task pool.
 */
public final class PoolThreadFactory implements ThreadFactory {
    public final String name;

    public PoolThreadFactory(String name) {
        this.name = name;
    }

    @Override
    public Thread newThread(Runnable task) {
        Thread thread = new Thread(task, name);
        thread.setDaemon(true);
        return thread;
    }
}
