/*
 * Serialises double arrays through ArraySerializer's hooks. toBuilder wraps an existing array in a
 * growable DoubleArrayBuilder, readInto appends one decoded double per index, and writeTo emits a
 * tag and value for each of the first count elements. c is a shared instance for the DOUBLE wire
 * format.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class DoubleArraySerializer extends ArraySerializer {
    public static final DoubleArraySerializer c = new DoubleArraySerializer(WireFormats.DOUBLE);

    @Override
    public final int sizeOf(Object value) {
        return ((double[]) value).length;
    }

    @Override
    public final void readInto(WireReader reader, int index, Object builder) {
        DoubleArrayBuilder doubleBuilder = (DoubleArrayBuilder) builder;
        double value = reader.readDouble(this.tag, index);
        // Capacity is ensured before the store, which writes at position b and then advances b.
        ArrayUtils.ensureCapacity(doubleBuilder);
        doubleBuilder.a[doubleBuilder.b++] = value;
    }

    @Override
    public final Object toBuilder(Object value) {
        double[] values = (double[]) value;
        DoubleArrayBuilder doubleBuilder = new DoubleArrayBuilder();
        // The builder takes the caller's array reference directly, not a copy.
        doubleBuilder.a = values;
        doubleBuilder.b = values.length;
        doubleBuilder.b(10);
        return doubleBuilder;
    }

    @Override
    public final Object empty() {
        return new double[0];
    }

    @Override
    public final void writeTo(WireWriter writer, Object value, int count) {
        double[] values = (double[]) value;
        // Only the first count elements are written, so count must not exceed the array length.
        for (int i = 0; i < count; i++) {
            double element = values[i];
            writer.writeTag(this.tag, i);
            writer.writeDouble(element);
        }
    }

    public DoubleArraySerializer(SerialDescriptor tag) {
        super(tag);
    }
}
