package unnamed;

public final class DelayedTask extends TimedTask {
    public final RunnableTask task;

    public DelayedTask(long time, RunnableTask task) {
        super(time);
        this.task = task;
    }

    @Override
    public final void run() {
        this.task.run();
    }

    @Override
    public final String toString() {
        // The base description and the task's text are joined with no separator.
        return super.toString() + this.task;
    }
}
