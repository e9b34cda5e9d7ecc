/*
 * Exposes one shared SerializerProvider instance as a static companion.
 */
package unnamed;

public abstract class ExampleCompanionHolder {
    public static final SerializerProvider Companion = new SerializerProvider();
}
