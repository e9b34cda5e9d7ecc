package unnamed;

import java.util.Arrays;

/**
 * Immutable bytes of a protocol message, held in data.
 */
public class ByteString {
    public static final ByteString EMPTY = new ByteString(new byte[0]);

    public final byte[] data;

    public ByteString(byte[] data) {
        this.data = data;
    }

    /** A copy of size bytes of bytes, starting at offset. */
    public static ByteString copyFrom(int offset, byte[] bytes, int size) {
        checkRange(offset, offset + size, bytes.length);
        return new ByteString(Arrays.copyOfRange(bytes, offset, offset + size));
    }

    /** Checks 0 <= start <= end <= size and returns end - start. */
    public static int checkRange(int start, int end, int size) {
        int length = end - start;
        if ((start | end | length | size - end) < 0) {
            if (start < 0) {
                throw new IndexOutOfBoundsException("Beginning index: " + start + " < 0");
            }
            if (end < start) {
                throw new IndexOutOfBoundsException("Beginning index larger than ending index: " + start + ", " + end);
            }
            throw new IndexOutOfBoundsException("End index: " + end + " >= " + size);
        }
        return length;
    }

    public byte byteAt(int index) {
        return this.data[index];
    }

    /** Copies the first count bytes into target, from its start. */
    public void copyTo(int count, byte[] target) {
        System.arraycopy(this.data, 0, target, 0, count);
    }

    /** Where the bytes start in data. */
    public int getOffset() {
        return 0;
    }

    /** byteAt without the bounds check. */
    public byte internalByteAt(int index) {
        return this.data[index];
    }

    public int size() {
        return this.data.length;
    }
}
