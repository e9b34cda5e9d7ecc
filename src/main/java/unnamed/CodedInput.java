/*
 * Abstract reader of protocol-buffer wire data, with subclasses for byte arrays and streams
 * created through two factory methods. Its static helpers decode zigzag-encoded signed numbers and
 * finish a varint whose first byte the caller has already read. The array factory applies a limit
 * equal to the given length before returning. The stream factory falls back to an empty array
 * reader when it is given null.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public abstract class CodedInput {
    public int lastTag;
    public TagTracker state;

    public abstract void checkLastTagWas(int i) throws InvalidProtocolBufferException;

    public abstract int getLastTag();

    public abstract boolean isAtEnd();

    public abstract void popLimit(int i);

    public abstract int pushLimit(int i) throws InvalidProtocolBufferException;

    public abstract boolean readBool();

    public abstract ByteString readBytes();

    public abstract double readDouble();

    public abstract int readEnum();

    public abstract int readFixed32();

    public abstract long readFixed64();

    public abstract float readFloat();

    public abstract int readInt32();

    public abstract long readInt64();

    public abstract int readSFixed32();

    public abstract long readSFixed64();

    public abstract int readSInt32();

    public abstract long readSInt64();

    public abstract String readString();

    public abstract String readStringRequireUtf8();

    public abstract int readTag();

    public abstract int readUInt32();

    public abstract long readUInt64();

    public static int decodeZigZag32(int i) {
        // Zigzag maps 0, 1, 2, 3 back to 0, -1, 1, -2; for 3 it computes -1 ^ 1 = -2.
        return -(i & 1) ^ (i >>> 1);
    }

    public static long decodeZigZag64(long j) {
        return -(j & 1) ^ (j >>> 1);
    }

    /**
     * Takes the first byte, already read; for example, 0xAC followed by 0x02 gives 44 | (2 << 7) =
     * 300.
     */
    public static int readRawVarint32(int i, InputStream inputStream) throws IOException {
        if ((i & 128) == 0) {
            return i;
        }
        int i2 = i & 127;
        int i3 = 7;
        // Up to four more bytes supply payload at shifts 7, 14, 21 and 28, and bits above 32 fall
        // off the int.
        while (i3 < 32) {
            int read = inputStream.read();
            if (read != -1) {
                i2 |= (read & 127) << i3;
                if ((read & 128) == 0) {
                    return i2;
                }
                i3 += 7;
            } else {
                throw InvalidProtocolBufferException.truncatedMessage();
            }
        }
        // Beyond 32 bits, bytes are only consumed, to skip the sign extension of negative values.
        // Ten bytes in total are allowed before the varint is rejected as malformed.
        while (i3 < 64) {
            int read2 = inputStream.read();
            if (read2 == -1) {
                throw InvalidProtocolBufferException.truncatedMessage();
            } else if ((read2 & 128) == 0) {
                return i2;
            } else {
                i3 += 7;
            }
        }
        throw InvalidProtocolBufferException.malformedVarint();
    }

    public static ArrayCodedInput newInstance(byte[] bArr, int i, int i2, boolean z) {
        ArrayCodedInput arrayCodedInput = new ArrayCodedInput(bArr, i, i2, z);
        try {
            arrayCodedInput.pushLimit(i2);
            return arrayCodedInput;
        } catch (InvalidProtocolBufferException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public static CodedInput newInstance(InputStream inputStream) {
        if (inputStream == null) {
            byte[] bArr = ProtoUtil.EMPTY_BYTES;
            return newInstance(bArr, 0, bArr.length, false);
        }
        return new StreamCodedInput(inputStream);
    }
}
