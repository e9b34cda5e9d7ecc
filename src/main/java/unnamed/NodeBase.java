/*
 * Abstract base for a composition node. It pairs no-op lifecycle hooks and a default scheduler,
 * which subclasses may override, with abstract members that subclasses must supply. Those members
 * start, pause, resume and stop work against a ControlledComposition, report state and identity,
 * and create subscriptions and handles.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ControlledComposition;

import java.util.Set;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public abstract class NodeBase {
    public void reset() {
    }

    /**
     * Returns the static DefaultRequestScope.instance unless a subclass overrides it.
     */
    public RequestScope getScheduler() {
        return DefaultRequestScope.instance;
    }

    public void onAttach(Composer tracker) {
    }


    public void onDetach() {
    }

    public void onBind(Composer tracker) {
    }


    public abstract void start(ControlledComposition handle, Function2 block);

    public abstract boolean isActive();

    public abstract boolean isClosed();

    public abstract boolean isReady();

    public abstract long getId();

    public abstract NodeState getState();

    public abstract CoroutineContext getQueue();

    public abstract boolean isPaused();

    public abstract void resume(ControlledComposition handle);

    public abstract SubscriptionToken subscribe(StateSubscriber subscriber);

    public abstract void setTags(Set tags);

    public abstract void pause(ControlledComposition handle);

    public abstract HandleRef createHandle(DisposeHandle delegate);

    public abstract void stop(ControlledComposition handle);
}
