package unnamed;

/**
 * Computes a pseudo-random output of the given length from the data.
 */
public interface ResourceSource {
    byte[] compute(int outputLength, byte[] data);
}
