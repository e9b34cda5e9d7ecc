/*
 * Hands kotlinx.serialization the serializer for JSON array elements.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.JsonArraySerializer;

public final class JsonArraySerializerProvider {
    /**
     * Always returns the shared JsonArraySerializer instance.
     */
    public final KSerializer serializer() {
        return JsonArraySerializer.INSTANCE;
    }
}
