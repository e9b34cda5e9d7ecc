/*
 * Contract for a job with a parent job, its request, a done check, cancellation and two result
 * futures.
 */
package unnamed;

public interface CancellableJob {
    CancellableJob getParent();

    JobRequest getRequest();

    boolean isDone();

    void cancel();

    JobFuture getResult();

    JobFuture getFuture();
}
