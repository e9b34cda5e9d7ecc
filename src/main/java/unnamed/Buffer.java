package unnamed;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

import okio.ByteString;

/**
 * Bytes held in a circular list of {@link Segment}s: reading takes from head, writing appends to
 * the tail (head.prev).
 */
public final class Buffer {
    public Segment head;
    public long size;

    public void append(ByteString byteString) {
        byte[] bytes = byteString.toByteArray();
        writeFrom(bytes, 0, bytes.length);
    }

    /** Appends the first byteCount bytes of source. */
    public void appendBytes(int byteCount, byte[] source) {
        FloatFormatter.checkOffsetAndCount(source.length, 0L, byteCount);
        writeFrom(source, 0, byteCount);
    }

    /** Appends all remaining bytes of src and returns their count. */
    public int write(ByteBuffer src) {
        int byteCount = src.remaining();
        int remaining = byteCount;
        while (remaining > 0) {
            Segment tail = writableSegment();
            int toCopy = Math.min(remaining, Segment.SIZE - tail.limit);
            src.get(tail.data, tail.limit, toCopy);
            tail.limit += toCopy;
            remaining -= toCopy;
        }
        this.size += byteCount;
        return byteCount;
    }

    public void appendUtf8(String string) {
        byte[] bytes = string.getBytes(StandardCharsets.UTF_8);
        writeFrom(bytes, 0, bytes.length);
    }

    /** Moves byteCount bytes from the head of source to the end of this buffer. */
    public void write(Buffer source, long byteCount) {
        FloatFormatter.checkOffsetAndCount(source.size, 0L, byteCount);
        while (byteCount > 0L) {
            Segment segment = source.head;
            int toCopy = (int) Math.min(byteCount, (long) (segment.limit - segment.pos));
            writeFrom(segment.data, segment.pos, toCopy);
            segment.pos += toCopy;
            source.size -= toCopy;
            byteCount -= toCopy;
            if (segment.pos == segment.limit) {
                source.head = segment.pop();
                SegmentPool.recycle(segment);
            }
        }
    }

    public void appendByte(int b) {
        Segment tail = writableSegment();
        tail.data[tail.limit++] = (byte) b;
        this.size += 1;
    }

    public void appendShort(int s) {
        appendByte(s >>> 8);
        appendByte(s);
    }

    public void appendInt(int i) {
        appendByte(i >>> 24);
        appendByte(i >>> 16);
        appendByte(i >>> 8);
        appendByte(i);
    }

    /** Appends the decimal digits of v, with a leading '-' when negative. */
    public void appendDecimalLong(long v) {
        appendUtf8(Long.toString(v));
    }

    /**
     * The bytes in full segments: what can be written on without leaving a partial segment behind.
     */
    public long completeSegmentByteCount() {
        long result = this.size;
        if (result == 0L) {
            return 0L;
        }
        Segment tail = this.head.prev;
        if (tail.limit < Segment.SIZE) {
            result -= tail.limit - tail.pos;
        }
        return result;
    }

    private void writeFrom(byte[] source, int offset, int byteCount) {
        int end = offset + byteCount;
        while (offset < end) {
            Segment tail = writableSegment();
            int toCopy = Math.min(end - offset, Segment.SIZE - tail.limit);
            System.arraycopy(source, offset, tail.data, tail.limit, toCopy);
            tail.limit += toCopy;
            offset += toCopy;
        }
        this.size += byteCount;
    }

    // The tail segment if it has room, else a new segment linked in after it.
    private Segment writableSegment() {
        if (this.head == null) {
            Segment segment = SegmentPool.take();
            segment.next = segment;
            segment.prev = segment;
            this.head = segment;
            return segment;
        }
        Segment tail = this.head.prev;
        if (tail.limit < Segment.SIZE) {
            return tail;
        }
        Segment segment = SegmentPool.take();
        segment.prev = tail;
        segment.next = this.head;
        tail.next = segment;
        this.head.prev = segment;
        return segment;
    }
}
