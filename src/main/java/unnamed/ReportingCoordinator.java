package unnamed;

/**
 * Collects the crash reports and keeps them (reportPersistence) until they are sent.
 */
public final class ReportingCoordinator {
    public final Object reportPersistence;

    public ReportingCoordinator(ReportPersistence reportPersistence) {
        this.reportPersistence = reportPersistence;
    }
}
