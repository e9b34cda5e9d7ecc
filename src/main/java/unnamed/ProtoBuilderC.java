package unnamed;

public final class ProtoBuilderC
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

    public ProtoBuilderC(MessageBase defaultInstance) {
        super(defaultInstance);
    }
}
