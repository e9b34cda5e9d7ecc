package unnamed;

/**
 * The bounds a ByteSource reports for a peeked source.
 */
public interface Bounds {
}
