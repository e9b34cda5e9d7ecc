package unnamed;

import java.util.concurrent.Executor;

/**
 * An executor handed out by a provider; kind tells the providers' uses apart.
 */
public final class ExecutorHolder {
    public final int kind;
    public final Executor executor;

    public ExecutorHolder(int kind, Executor executor) {
        this.kind = kind;
        this.executor = executor;
    }
}
