package unnamed;

/**
 * A class, named by its Java class.
 */
public final class ClassReference {
    public final Class<?> javaClass;

    public ClassReference(Class<?> javaClass) {
        this.javaClass = javaClass;
    }
}
