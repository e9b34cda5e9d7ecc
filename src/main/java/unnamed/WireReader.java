package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * Reads the elements of a structure by index.
 */
public interface WireReader {
    double readDouble(SerialDescriptor descriptor, int index);
}
