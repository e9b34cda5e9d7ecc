package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * A state machine's values, stored by key.
 */
public final class StateMachine {
    public final Map store = new HashMap();
}
