package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A host that observers watch; registry() is where they register (SwitchTask's kind 7 registers a
 * HostObserver of it).
 */
public class ObservedHost {
    public final List<HostObserver> observers = new ArrayList<>();

    public ObservedHost registry() {
        return this;
    }

    public void register(HostObserver observer) {
        observers.add(observer);
    }
}
