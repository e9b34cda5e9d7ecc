package unnamed;

import java.util.concurrent.Executor;

/**
 * The executor background work is handed to.
 */
public interface WorkExecutor extends Executor {
}
