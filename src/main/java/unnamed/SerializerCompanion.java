package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.JsonObjectSerializer;

public final class SerializerCompanion {

    /**
     * Every call returns the same shared JsonObjectSerializer instance.
     */
    public final KSerializer serializer() {
        return JsonObjectSerializer.INSTANCE;
    }
}
