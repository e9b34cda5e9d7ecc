/*
 * Links a PausingDispatchQueue to a Lifecycle through an IndexedObserver that also holds the job.
 * If the lifecycle is already destroyed at construction, the job is cancelled and the binding is
 * disposed at once instead of adding the observer. dispose removes the observer, marks the queue
 * finished and drains it.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

import kotlinx.coroutines.Job;

public final class LifecycleBinding {
    public final Lifecycle lifecycle;
    public final PausingDispatchQueue callback;
    public final IndexedObserver observer;

    public LifecycleBinding(Lifecycle lifecycle, PausingDispatchQueue callback, Job job) {
        this.lifecycle = lifecycle;
        this.callback = callback;
        this.observer = new IndexedObserver(2, this, job);
        if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
            job.cancel(null);
            dispose();
        } else {
            lifecycle.addObserver(this.observer);
        }
    }

    public final void dispose() {
        this.lifecycle.removeObserver(this.observer);
        PausingDispatchQueue queue = this.callback;
        queue.finished = true;
        queue.drainQueue();
    }
}
