package unnamed;

/**
 * The encoder of values no registered encoder takes: it refuses them.
 */
public final class FallbackEncoder implements ObjectEncoder {
    @Override
    public void encode(Object value, ProtoEncoderContext context) {
        throw new EncodingException("Couldn't find encoder for type " + value.getClass().getCanonicalName());
    }
}
