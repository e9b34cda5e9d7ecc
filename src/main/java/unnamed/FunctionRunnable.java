package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Runs a no-argument function as a Runnable (kind 1 is the only kind).
 */
public final class FunctionRunnable implements Runnable {
    public final int kind;
    public final Function0 action;

    public FunctionRunnable(int kind, Function0 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public void run() {
        this.action.invoke();
    }
}
