package unnamed;

/**
 * This builder adds only the clone and default-instance overrides to ProtoBuilder.
 */
public final class ProtoBuilderAlpha extends ProtoBuilder implements ProtoMessageOrBuilder {
    public ProtoBuilderAlpha(ProtoMessage message) {
        super(message);
    }

    @Override
    public final Object clone() {
        // Calls cloneBuilder rather than Object.clone.
        return cloneBuilder();
    }

    @Override
    public final ProtoMessage getDefaultInstanceForType() {
        return defaultInstance;
    }
}
