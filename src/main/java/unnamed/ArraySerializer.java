package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * Serializer of a primitive array: elements are read one by one into a builder and written one by
 * one, each with its index under tag.
 */
public abstract class ArraySerializer {
    public final SerialDescriptor tag;

    public ArraySerializer(SerialDescriptor tag) {
        this.tag = tag;
    }

    /** The number of elements of the array. */
    public abstract int sizeOf(Object value);

    /** Reads the element at index and appends it to builder. */
    public abstract void readInto(WireReader reader, int index, Object builder);

    /** A builder that starts with the elements of the array. */
    public abstract Object toBuilder(Object value);

    public abstract Object empty();

    /** Writes the first count elements. */
    public abstract void writeTo(WireWriter writer, Object value, int count);
}
