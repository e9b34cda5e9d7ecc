package unnamed;

public final class SerializerProvider {
    /**
     * Returns the shared SerializerObject.instance, not a new serializer per call.
     */
    public final Serializer serializer() {
        return SerializerObject.instance;
    }
}
