package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementSerializer;

/**
 * Writes and reads JSON elements.
 */
public final class ValueCodec implements MessageCodec {
    public static final ValueCodec INSTANCE = new ValueCodec();
    public static final SerialDescriptor DESCRIPTOR = JsonElementSerializer.INSTANCE.getDescriptor();

    @Override
    public void write(MessageWriter writer, Object value) {
        writer.encoder.encodeSerializableValue(JsonElementSerializer.INSTANCE, (JsonElement) value);
    }

    @Override
    public Object read(MessageReader reader) {
        return reader.decoder.decodeSerializableValue(JsonElementSerializer.INSTANCE);
    }

    @Override
    public SerialDescriptor getSchema() {
        return DESCRIPTOR;
    }

    @Override
    public KSerializer serializer() {
        return JsonElementSerializer.INSTANCE;
    }
}
