/*
 * Reads fixed-width numbers at absolute file offsets through one reusable 8-byte buffer, whose
 * byte order is set once. Each read fills the first 2, 4 or 8 bytes with positional channel reads,
 * which leave the channel's position alone, and then decodes them. Because the buffer is shared,
 * calls on one instance must not run at the same time.
 */
package unnamed;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.channels.FileChannel;

/**
 * Reads unsigned 16- and 32-bit and 64-bit values at absolute offsets of a file, in the file's
 * byte order.
 */
public final class ByteReader {
    public final FileChannel channel;
    public final ByteBuffer buffer = ByteBuffer.allocate(8);

    public ByteReader(FileChannel channel, ByteOrder order) {
        this.channel = channel;
        this.buffer.order(order);
    }

    public final int readShort(long offset) {
        read(offset, 2);
        // The mask makes the value unsigned: bytes FF FF give 65535, not -1.
        return this.buffer.getShort() & 0xFFFF;
    }

    public final long readInt(long offset) {
        read(offset, 4);
        // The long mask keeps all 32 bits positive: FF FF FF FF gives 4294967295.
        return this.buffer.getInt() & 0xFFFFFFFFL;
    }

    public final long readLong(long offset) {
        read(offset, 8);
        return this.buffer.getLong();
    }

    private void read(long offset, int length) {
        ByteBuffer buffer = this.buffer;
        buffer.position(0);
        buffer.limit(length);
        try {
            long read = 0;
            while (read < length) {
                // A positional read can return fewer bytes than asked for, so the loop reads again
                // at offset plus read until length bytes are in. A result of -1 means the file
                // ended first.
                int n = this.channel.read(buffer, offset + read);
                if (n == -1) {
                    throw new java.io.EOFException();
                }
                read += n;
            }
        } catch (IOException e) {
            // Every I/O failure, including an early end of file, reaches callers as
            // UncheckedIOException.
            throw new UncheckedIOException(e);
        }
        buffer.position(0);
    }
}
