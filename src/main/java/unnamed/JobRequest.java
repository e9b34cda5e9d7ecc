package unnamed;

/**
 * The request a cancellable job was started for.
 */
public interface JobRequest {
}
