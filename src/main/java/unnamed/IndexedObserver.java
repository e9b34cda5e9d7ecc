package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlinx.coroutines.Job;

/**
 * Lifecycle observers selected by kind. Kind 2 drives a LifecycleBinding: when the lifecycle is
 * destroyed it cancels the job and disposes the binding; otherwise its queue runs from STARTED on
 * and pauses below.
 */
public final class IndexedObserver implements LifecycleEventObserver {
    public final int kind;
    public final Object owner;
    public final Object target;

    public IndexedObserver(int kind, Object owner, Object target) {
        this.kind = kind;
        this.owner = owner;
        this.target = target;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        LifecycleBinding binding = (LifecycleBinding) this.owner;
        Lifecycle.State state = source.getLifecycle().getCurrentState();
        if (state == Lifecycle.State.DESTROYED) {
            ((Job) this.target).cancel(null);
            binding.dispose();
        } else if (state.compareTo(Lifecycle.State.STARTED) < 0) {
            binding.callback.pause();
        } else {
            binding.callback.resume();
        }
    }
}
