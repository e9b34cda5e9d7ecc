package unnamed;

/**
 * The crash reporter's controller: it handles uncaught exceptions on its workers.
 */
public final class CrashController {
    public final Workers workers;

    public CrashController(Workers workers) {
        this.workers = workers;
    }

    /** The workers the crash reporter runs its jobs on. */
    public static final class Workers {
        public final Object commonWorker;

        public Workers(SerialWorker commonWorker) {
            this.commonWorker = commonWorker;
        }
    }
}
