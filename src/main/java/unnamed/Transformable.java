package unnamed;

/**
 * A value a ValueTransformer works on.
 */
public interface Transformable {
}
