package unnamed;

/**
 * A job run in the background; execute runs one.
 */
public interface BackgroundJob extends Runnable {
    static void execute(BackgroundJob job) {
        job.run();
    }
}
