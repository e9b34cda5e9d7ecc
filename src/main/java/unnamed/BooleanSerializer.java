package unnamed;

public final class BooleanSerializer implements ValueSerializer {
    public static final BooleanSerializer INSTANCE = new BooleanSerializer();
    public static final PrimitiveTypeDescriptor BOOLEAN_DESCRIPTOR = new PrimitiveTypeDescriptor("kotlin.Boolean", PrimitiveKinds.BOOLEAN);

    @Override
    public final void write(ValueEncoder encoder, Object value) {
        // A value that is not a Boolean throws ClassCastException, and a null value throws
        // NullPointerException on unboxing.
        encoder.encodeBoolean(((Boolean) value).booleanValue());
    }

    @Override
    public final Object read(ValueDecoder decoder) {
        return Boolean.valueOf(decoder.decodeBoolean());
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return BOOLEAN_DESCRIPTOR;
    }
}
