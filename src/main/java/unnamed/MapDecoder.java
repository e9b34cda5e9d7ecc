package unnamed;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Reads a map of strings to values of the value codec.
 */
public final class MapDecoder {
    public final MessageCodec valueCodec;

    public MapDecoder(MessageCodec valueCodec) {
        this.valueCodec = valueCodec;
    }

    public Object decode(MessageReader reader) {
        return BuiltinSerializersKt.MapSerializer(StringSerializer.INSTANCE, this.valueCodec.serializer()).deserialize(reader.decoder);
    }
}
