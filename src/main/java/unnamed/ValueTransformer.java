package unnamed;

/**
 * Turns a value into another.
 */
public interface ValueTransformer {
    Transformable transform(Transformable value);
}
