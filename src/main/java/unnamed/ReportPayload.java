package unnamed;

/**
 * A report encoded for sending.
 */
public final class ReportPayload {
}
