/*
 * Provides one of two objects from the container's component, chosen by index. Index 0 wraps it in
 * a DependencyProvider, and any other index builds a service through ServiceFactory.
 */
package unnamed;

public final class ComponentSwitchingProvider implements ValueProvider {
    public final int index;
    public final Container container;

    public ComponentSwitchingProvider(Container container, int index) {
        this.index = index;
        this.container = container;
    }

    @Override
    public final Object get() {
        Container container = this.container;
        int index = this.index;
        // Each get call builds a new object, and nothing is cached between calls.
        switch (index) {
            case 0:
                Dependency component = (Dependency) container.component;
                return new DependencyProvider(component);
            default:
                Service service = (Service) container.component;
                ServiceFactory factory = ServiceFactory.INSTANCE;
                return ServiceFactory.create(service);
        }
    }
}
