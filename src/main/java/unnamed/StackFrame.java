package unnamed;

/**
 * Describes where a change-list operation runs, for error reports.
 */
public interface StackFrame {
}
