package unnamed;

/**
 * A handler whose methods all have default bodies.
 */
public interface Handler2 {
}
