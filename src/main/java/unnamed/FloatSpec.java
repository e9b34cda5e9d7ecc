package unnamed;

/**
 * An animation spec of one float value.
 */
public interface FloatSpec {
}
