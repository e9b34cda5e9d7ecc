package unnamed;

/**
 * Provides the dependency it was made with.
 */
public final class DependencyProvider implements ValueProvider {
    public final Dependency dependency;

    public DependencyProvider(Dependency dependency) {
        this.dependency = dependency;
    }

    @Override
    public Object get() {
        return this.dependency;
    }
}
