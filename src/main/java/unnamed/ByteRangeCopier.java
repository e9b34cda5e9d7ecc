package unnamed;

/**
 * Copies length bytes of source from off into a new array.
 */
public interface ByteRangeCopier {
    byte[] copyRange(int off, byte[] source, int length);
}
