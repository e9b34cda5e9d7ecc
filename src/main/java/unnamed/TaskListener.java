package unnamed;

/**
 * Told about a task's progress once it is added to the task.
 */
public interface TaskListener {
}
