package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * Writes the elements of a structure: the tag of an element, then its value.
 */
public interface WireWriter {
    void writeTag(SerialDescriptor descriptor, int index);

    void writeDouble(double value);
}
