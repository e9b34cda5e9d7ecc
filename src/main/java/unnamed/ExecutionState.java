package unnamed;

import java.util.ArrayDeque;

/**
 * Collects what has to run once changes are applied: stack holds the side effects, in the order
 * they were recorded.
 */
public final class ExecutionState {
    public final ArrayDeque stack = new ArrayDeque();
}
