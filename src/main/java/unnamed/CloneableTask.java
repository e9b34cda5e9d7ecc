/*
 * Task contract: start status, result, cancellation, cloning and listener registration.
 */
package unnamed;

public interface CloneableTask extends Cloneable {
    boolean isStarted();

    TaskResult getResult();

    void cancel();

    CloneableTask clone();

    void addListener(TaskListener listener);
}
