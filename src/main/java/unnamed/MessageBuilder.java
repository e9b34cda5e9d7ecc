package unnamed;

/**
 * Builder over a ProtoMessage. clone copies through cloneBuilder, and getDefaultInstanceForType
 * returns the inherited defaultInstance.
 */
public final class MessageBuilder extends BuilderBase implements DefaultInstanceSource {
    @Override
    public final Object clone() {
        return cloneBuilder();
    }

    @Override
    public final ProtoMessage getDefaultInstanceForType() {
        return defaultInstance;
    }

    public MessageBuilder(ProtoMessage message) {
        super(message);
    }
}
