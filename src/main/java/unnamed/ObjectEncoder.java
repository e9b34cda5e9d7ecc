package unnamed;

import java.io.IOException;

/**
 * Encodes one kind of value into an encoder context.
 */
public interface ObjectEncoder {
    void encode(Object value, ProtoEncoderContext context) throws IOException;
}
