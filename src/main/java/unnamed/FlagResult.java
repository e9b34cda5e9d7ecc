package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A result whose state carries a flag, set once the block that produced it has run.
 */
public final class FlagResult {
    public final State state = new State();

    /** The state of a result: its flag. */
    public static final class State {
        public final AtomicBoolean flag = new AtomicBoolean();
    }
}
