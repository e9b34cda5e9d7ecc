/*
 * Encodes and decodes values through a kotlinx.serialization Json instance, while a
 * ValueSerializer does the per-value work. Each call wraps that serializer in a fresh Adapter, and
 * Json drives the Adapter through its descriptor, write and read. DEFAULT uses the settings of
 * Json.Default.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.Json;

/**
 * JSON text for the values a ValueSerializer writes and reads.
 */
public final class JsonFormat {
    public static final JsonFormat DEFAULT = new JsonFormat(Json.Default);

    public final Json json;

    public JsonFormat(Json json) {
        this.json = json;
    }

    public final String encodeToString(ValueSerializer serializer, Object value) {
        return this.json.encodeToString(new Adapter(serializer), value);
    }

    public final Object decodeFromString(ValueSerializer serializer, String string) {
        return this.json.decodeFromString(new Adapter(serializer), string);
    }

    /**
     * A ValueSerializer as kotlinx.serialization takes it.
     */
    private static final class Adapter implements KSerializer<Object> {
        private final ValueSerializer serializer;

        Adapter(ValueSerializer serializer) {
            this.serializer = serializer;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            // Json reads the value's structure from this descriptor, so the descriptor must match
            // what write emits and what read expects.
            return this.serializer.getDescriptor();
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            this.serializer.write(encoder, value);
        }

        @Override
        public Object deserialize(Decoder decoder) {
            // Failures from read, or from malformed input text, propagate out of decodeFromString.
            return this.serializer.read(decoder);
        }
    }
}
