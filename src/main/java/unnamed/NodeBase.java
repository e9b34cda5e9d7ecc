package unnamed;

import java.util.Set;

/**
 * The lifecycle hooks default to no-ops and the scheduler to a shared default instance. Subclasses
 * must implement the state queries and the start, pause, resume and stop controls.
 */
public abstract class NodeBase {
    public void reset() {
    }

    public RequestScope getScheduler() {
        return DefaultRequestScope.instance;
    }

    public void onAttach(Tracker tracker) {
    }


    public void onDetach() {
    }

    public void onBind(Tracker tracker) {
    }


    public abstract void start(NodeHandle handle, BiCallback block);

    public abstract boolean isActive();

    public abstract boolean isClosed();

    public abstract boolean isReady();

    public abstract long getId();

    public abstract NodeState getState();

    public abstract ExecutionContext getQueue();

    public abstract boolean isPaused();

    public abstract void resume(NodeHandle handle);

    public abstract SubscriptionToken subscribe(StateSubscriber subscriber);

    public abstract void setTags(Set tags);

    public abstract void pause(NodeHandle handle);

    public abstract HandleRef createHandle(DisposeHandle delegate);

    public abstract void stop(NodeHandle handle);
}
