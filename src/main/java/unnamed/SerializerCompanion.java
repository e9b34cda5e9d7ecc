package unnamed;

public final class SerializerCompanion {

    /**
     * Every call returns the same shared SerializerObject instance.
     */
    public final ValueSerializer serializer() {
        return SerializerObject.INSTANCE;
    }
}
