package unnamed;

/**
 * The executor task listeners run on unless another is given.
 */
public final class DefaultExecutors {
    public static final TaskExecutor defaultExecutor = new TaskExecutor();

    private DefaultExecutors() {
    }
}
