package unnamed;

/**
 * A screen that launches its tasks in a state scope.
 */
public interface HostActivity {
    StateScope getStateScope();
}
