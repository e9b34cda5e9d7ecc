package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * Writes values of one type to an encoder and reads them back from a decoder.
 */
public interface ValueSerializer {
    void write(Encoder encoder, Object value);

    Object read(Decoder decoder);

    SerialDescriptor getDescriptor();
}
