package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.FilenameFilter;

/**
 * The crash reporter's controller: where it keeps its files, the reports waiting to be sent and
 * whether sending is allowed, and the worker its tasks run on.
 */
public final class CrashReportController {
    /** The files of the sessions a crash may be reported for. */
    public static final FilenameFilter sessionFileFilter = (dir, name) -> name.startsWith(".ae");

    public final FileStore fileStore;
    public final ReportingCoordinator reportingCoordinator;
    public final DataCollectionState dataCollection;
    public final BackgroundWorker backgroundWorker;
    /** Completed once the unsent reports were sent or deleted. */
    public final TaskCompletionSource<Object> unsentReportsHandled = new TaskCompletionSource<>();

    public CrashReportController(FileStore fileStore, ReportingCoordinator reportingCoordinator,
            DataCollectionState dataCollection, BackgroundWorker backgroundWorker) {
        this.fileStore = fileStore;
        this.reportingCoordinator = reportingCoordinator;
        this.dataCollection = dataCollection;
        this.backgroundWorker = backgroundWorker;
    }
}
