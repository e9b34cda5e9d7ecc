package unnamed;

/**
 * A result a cancellable job hands out before it completes.
 */
public interface JobFuture {
}
