package unnamed;

public final class ProtoBuilder
        extends MessageBuilderBase
        implements MessageOrBuilder {
    @Override
    public final MessageBase getDefaultInstanceForType() {
        return defaultInstance;
    }

    @Override
    public final Object clone() {
        return cloneBuilder();
    }

    public ProtoBuilder(MessageBase defaultInstance) {
        super(defaultInstance);
    }
}
