package unnamed;

/**
 * Turns a failed status into the exception a call reports.
 */
public interface ExceptionMapper {
}
