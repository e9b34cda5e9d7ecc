package unnamed;

/**
 * The source of a task: the task it completes.
 */
public final class TaskSource {
    public Object task;
}
