package unnamed;

/**
 * A component's state its switching providers read: the component they build from.
 */
public final class Container {
    public final Object component;

    public Container(Object component) {
        this.component = component;
    }
}
