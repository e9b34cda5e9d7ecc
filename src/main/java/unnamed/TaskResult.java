package unnamed;

/**
 * The result of a task, as a ValueMapper receives it; it adds no members.
 */
public interface TaskResult {
}
