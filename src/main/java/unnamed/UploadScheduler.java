package unnamed;

/**
 * Schedules uploads of stored events.
 */
public final class UploadScheduler {
}
