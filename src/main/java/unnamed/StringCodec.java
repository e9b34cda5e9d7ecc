/*
 * Adapts plain strings to a MessageCodec: write passes the value to the writer's encoder, read
 * takes it from the reader's decoder, and the schema is the string serializer's descriptor.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Writes and reads strings.
 */
public final class StringCodec implements MessageCodec {
    public static final StringCodec INSTANCE = new StringCodec();
    public static final SerialDescriptor DESCRIPTOR = StringSerializer.INSTANCE.getDescriptor();

    @Override
    public void write(MessageWriter writer, Object value) {
        // The cast throws for a value that is not a String.
        writer.encoder.encodeString((String) value);
    }

    @Override
    public Object read(MessageReader reader) {
        return reader.decoder.decodeString();
    }

    @Override
    public SerialDescriptor getSchema() {
        return DESCRIPTOR;
    }
}
