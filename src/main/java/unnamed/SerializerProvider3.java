package unnamed;

public final class SerializerProvider3 {
    /**
     * Always returns the shared ItemSerializer instance.
     */
    public final TypeSerializer serializer() {
        return ItemSerializer.INSTANCE;
    }
}
