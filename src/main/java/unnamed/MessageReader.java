package unnamed;

import kotlinx.serialization.encoding.Decoder;

/**
 * Reads a value through a decoder.
 */
public final class MessageReader {
    public final Decoder decoder;

    public MessageReader(Decoder decoder) {
        this.decoder = decoder;
    }
}
