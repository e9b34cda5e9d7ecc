package unnamed;

import kotlinx.serialization.descriptors.PrimitiveKind;

/**
 * The descriptors of the primitive element types.
 */
public final class WireFormats {
    public static final PrimitiveDescriptor DOUBLE = new PrimitiveDescriptor("kotlin.Double", PrimitiveKind.DOUBLE.INSTANCE);

    private WireFormats() {
    }
}
