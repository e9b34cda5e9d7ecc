package unnamed;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;

/**
 * Where an encoder writes: the stream and the encoders of the values inside.
 */
public final class ProtoEncoderContext {
    public final ByteArrayOutputStream stream;
    public final HashMap objectEncoders;
    public final HashMap valueEncoders;
    public final FallbackEncoder fallbackEncoder;

    public ProtoEncoderContext(ByteArrayOutputStream stream, HashMap objectEncoders, HashMap valueEncoders, FallbackEncoder fallbackEncoder) {
        this.stream = stream;
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
    }
}
