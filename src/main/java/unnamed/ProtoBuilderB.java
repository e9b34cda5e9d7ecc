package unnamed;

public final class ProtoBuilderB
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

    public ProtoBuilderB(MessageBase defaultInstance) {
        super(defaultInstance);
    }
}
