package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.JsonElementSerializer;

public final class SerializerProvider {
    /**
     * Returns the shared JsonElementSerializer.INSTANCE, not a new serializer per call.
     */
    public final KSerializer serializer() {
        return JsonElementSerializer.INSTANCE;
    }
}
