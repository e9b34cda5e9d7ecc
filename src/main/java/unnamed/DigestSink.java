package unnamed;

import java.nio.ByteBuffer;

/**
 * Takes the bytes of a file chunk by chunk.
 */
public interface DigestSink {
    void consume(int offset, byte[] array, int length);

    void consume(ByteBuffer buffer);
}
