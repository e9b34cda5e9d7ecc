package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * Writes values of one type to a message writer and reads them back; serializer() gives it as a
 * kotlinx serializer.
 */
public interface MessageCodec {
    void write(MessageWriter writer, Object value);

    Object read(MessageReader reader);

    SerialDescriptor getSchema();

    default KSerializer serializer() {
        MessageCodec codec = this;
        return new KSerializer() {
            @Override
            public SerialDescriptor getDescriptor() {
                return codec.getSchema();
            }

            @Override
            public void serialize(Encoder encoder, Object value) {
                codec.write(new MessageWriter(encoder), value);
            }

            @Override
            public Object deserialize(Decoder decoder) {
                return codec.read(new MessageReader(decoder));
            }
        };
    }
}
