/*
 * Serializes Kotlin booleans through kotlinx.serialization encoders and decoders, as one shared
 * instance with a primitive descriptor named kotlin.Boolean.
 */
package unnamed;

import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class BooleanSerializer implements ValueSerializer {
    public static final BooleanSerializer INSTANCE = new BooleanSerializer();
    public static final PrimitiveDescriptor BOOLEAN_DESCRIPTOR = new PrimitiveDescriptor("kotlin.Boolean", PrimitiveKind.BOOLEAN.INSTANCE);

    @Override
    public final void write(Encoder encoder, Object value) {
        // The cast expects a Boolean: any other type throws ClassCastException, and null throws
        // NullPointerException on unboxing.
        encoder.encodeBoolean(((Boolean) value).booleanValue());
    }

    @Override
    public final Object read(Decoder decoder) {
        return Boolean.valueOf(decoder.decodeBoolean());
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return BOOLEAN_DESCRIPTOR;
    }
}
