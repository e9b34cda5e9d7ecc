/*
 * Indexes lifecycle observer handlers by event and calls them by reflection. The constructor keeps
 * the given handler-to-event map and builds the reverse map from each event to its list of
 * handlers. dispatchEvent then invokes one such list on a target.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ObserverRegistry {

    public final HashMap handlerToEvent;
    public final HashMap eventToHandlers;

    public ObserverRegistry(HashMap observerToEvent) {
        this.handlerToEvent = observerToEvent;
        this.eventToHandlers = new HashMap();
        // Handlers for the same event are appended in the map's iteration order.
        for (Map.Entry entry : (Set<Map.Entry>) observerToEvent.entrySet()) {
            Lifecycle.Event event = (Lifecycle.Event) entry.getValue();
            List handlers = (List) this.eventToHandlers.get(event);
            if (handlers == null) {
                handlers = new ArrayList();
                this.eventToHandlers.put(event, handlers);
            }
            handlers.add(entry.getKey());
        }
    }

    public static void dispatchEvent(List handlers, LifecycleOwner owner, Lifecycle.Event event, Object target) {
        if (handlers != null) {
            // Walks the list from last to first. A null list does nothing.
            for (int i = handlers.size() - 1; i >= 0; i--) {
                ObserverMethod info = (ObserverMethod) handlers.get(i);
                Method method = info.method;
                try {
                    // The call type picks the arguments: 0 passes none, 1 passes the owner, and 2
                    // passes the owner and the event. Any other value skips the handler.
                    switch (info.callType) {
                        case 0:
                            // A null argument array means the method is invoked with no arguments.
                            method.invoke(target, null);
                            break;
                        case 1:
                            method.invoke(target, owner);
                            break;
                        case 2:
                            method.invoke(target, owner, event);
                            break;
                        default:
                            break;
                    }
                } catch (InvocationTargetException e) {
                    // An exception thrown by a handler is passed, by its cause, to ErrorUtils, and
                    // dispatch stops, so handlers not yet reached are not called.
                    ErrorUtils.throwRuntimeWithThrowable("Failed to call observer method", e.getCause());
                    return;
                } catch (IllegalAccessException e2) {
                    // An access failure is passed to ReflectFailures and also ends dispatch.
                    ReflectFailures.report(e2);
                    return;
                }
            }
        }
    }
}
