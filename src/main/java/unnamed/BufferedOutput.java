package unnamed;

import java.nio.channels.WritableByteChannel;

import okio.ByteString;

/**
 * A sink that keeps written bytes in its own buffer before passing them on.
 */
public interface BufferedOutput extends Sink, WritableByteChannel {
    Buffer buffer();

    BufferedOutput write(ByteString byteString);

    BufferedOutput write(byte[] source);

    /** Writes the first byteCount bytes of source. */
    BufferedOutput write(int byteCount, byte[] source);

    BufferedOutput writeUtf8(String string);

    BufferedOutput writeByte(int b);

    /** Writes the low 16 bits, big-endian. */
    BufferedOutput writeShort(int s);

    /** Writes 4 bytes, big-endian. */
    BufferedOutput writeInt(int i);

    @Override
    void close();
}
