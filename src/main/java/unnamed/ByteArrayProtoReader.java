/*
 * Decodes protobuf wire-format data directly from a byte array, moving position through the region
 * from startPosition to bufferEnd. Tags, varints, ZigZag values, little-endian fixed values and
 * length-prefixed strings and bytes are read through readRawVarint32/64 and readLittleEndian32/64.
 * Truncated, negative or malformed input fails with InvalidProtocolBufferException. pushLimit and
 * setSizeLimit narrow bufferEnd through recomputeLimit, which keeps the hidden tail in
 * bufferPastLimit so that a later, wider limit can restore it. readTag records lastTag, which
 * skipField and checkLastTagWas use to match group ends.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;

public final class ByteArrayProtoReader extends ProtoReader {

    public final byte[] buffer;
    /**
     * Limit, counted from startPosition, past which reads stop; unlimited by default.
     */
    public int sizeLimit = Integer.MAX_VALUE;
    public final int startPosition;
    /**
     * Exclusive end of the readable region; recomputeLimit shrinks it when sizeLimit cuts into the
     * data.
     */
    public int bufferEnd;
    /**
     * Bytes between the current bufferEnd and the real end of data that the active limit hides;
     * zero when no limit cuts in.
     */
    public int bufferPastLimit;
    /**
     * Absolute index in buffer of the next byte to read.
     */
    public int position;
    /**
     * Tag returned by the latest readTag, or 0 once the end was reached; checkLastTagWas compares
     * against it.
     */
    public int lastTag;

    /**
     * The readable region is buffer[offset, offset + length); startPosition fixes the origin for
     * getTotalBytesRead and for size limits.
     */
    public ByteArrayProtoReader(byte[] buffer, int offset, int length, boolean ignoredFlag) {
        this.buffer = buffer;
        this.bufferEnd = offset + length;
        this.position = offset;
        this.startPosition = offset;
    }

    @Override
    public final long readUInt64() {
        return readRawVarint64();
    }

    @Override
    public final int readFixed32() {
        return readLittleEndian32();
    }

    @Override
    public final long readFixed64() {
        return readLittleEndian64();
    }

    @Override
    public final int readSInt32() {
        int value = readRawVarint32();
        // ZigZag decoding puts the sign in the low bit, so 3 decodes as 1 ^ -1 = -2 and 4 decodes
        // as 2 ^ 0 = 2.
        return (value >>> 1) ^ (-(value & 1));
    }

    @Override
    public final long readSInt64() {
        long value = readRawVarint64();
        // Same ZigZag mapping on 64 bits; the unsigned shift keeps a large encoded value from
        // turning negative before the XOR.
        return (value >>> 1) ^ (-(value & 1));
    }

    @Override
    public final String readUtf8String() {
        try {
            int size = readRawVarint32();
            // A positive size that fits before bufferEnd is decoded in place, and position then
            // moves past the string.
            if (size > 0 && size <= this.bufferEnd - this.position) {
                String str = new String(this.buffer, this.position, size, ProtoUtil.UTF_8);
                this.position = size + this.position;
                return str;
            }
            // A zero size gives an empty string without touching the buffer; negative sizes and
            // sizes past bufferEnd fail with different errors.
            if (size == 0) {
                return "";
            }
            if (size < 0) {
                throw InvalidProtocolBufferException.negativeSize();
            }
            throw InvalidProtocolBufferException.truncatedMessage();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final String readValidatedUtf8String() {
        try {
            int size = readRawVarint32();
            if (size > 0 && size <= this.bufferEnd - this.position) {
                // Decoding goes through Utf8Support instead of the String constructor; its
                // arguments come in the order position, buffer, size.
                String result = Utf8Support.INSTANCE.decodeUtf8(this.position, this.buffer, size);
                this.position = size + this.position;
                return result;
            }
            if (size == 0) {
                return "";
            }
            if (size <= 0) {
                throw InvalidProtocolBufferException.negativeSize();
            }
            throw InvalidProtocolBufferException.truncatedMessage();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final int readTag() {
        try {
            // Reaching bufferEnd, including a limit set by pushLimit, is reported as tag 0, which
            // marks the end for callers.
            if (isAtEnd()) {
                this.lastTag = 0;
                return 0;
            }
            int tag = readRawVarint32();
            this.lastTag = tag;
            // The field number is the tag shifted right by 3, so tag 0x08 is field 1 with wire
            // type 0, while tags 0 to 7 all have field number 0 and are rejected.
            if (tag >>> 3 == 0) {
                throw new InvalidProtocolBufferException("Protocol message contained an invalid tag (zero).");
            }
            return tag;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final int readInt32() {
        return readRawVarint32();
    }

    @Override
    public final long readInt64() {
        return readRawVarint64();
    }

    @Override
    public final boolean skipField(int tag) throws IOException {
        // The low three bits pick the wire type; the method returns true when a field was skipped
        // and false for an end-group tag.
        int wireType = tag & 7;
        if (wireType == 0) {
            // With at least 10 bytes left no bounds check is needed; a varint ends at the first
            // byte whose top bit is clear, and 10 bytes that all continue are malformed.
            if (this.bufferEnd - this.position >= 10) {
                for (int i = 0; i < 10; i++) {
                    byte[] bytes = this.buffer;
                    int pos = this.position;
                    this.position = pos + 1;
                    if (bytes[pos] >= 0) {
                        return true;
                    }
                }
                throw InvalidProtocolBufferException.malformedVarint();
            }
            // Near bufferEnd each byte is checked first, so a cut-off varint reports truncation
            // instead of reading past the region.
            int count = 0;
            while (count < 10) {
                if (this.position == this.bufferEnd) {
                    throw InvalidProtocolBufferException.truncatedMessage();
                }
                byte[] bytes = this.buffer;
                int pos = this.position;
                this.position = pos + 1;
                if (bytes[pos] >= 0) {
                    return true;
                }
                count++;
            }
            throw InvalidProtocolBufferException.malformedVarint();
        } else if (wireType == 1) {
            skipRawBytes(8);
            return true;
        } else if (wireType == 2) {
            // Length-delimited: the varint length comes first, then that many bytes are skipped.
            int length = readRawVarint32();
            skipRawBytes(length);
            return true;
        } else if (wireType != 3) {
            if (wireType != 4) {
                if (wireType != 5) {
                    throw InvalidProtocolBufferException.invalidWireType();
                }
                skipRawBytes(4);
                return true;
            }
            // End-group tag: there is nothing to skip, and false tells the caller that the
            // enclosing group ended.
            return false;
        } else {
            // Start-group: after skipMessage returns, the last tag read must be the end-group tag
            // of the same field; for field 5 the start tag is 43 and the expected end tag is 44.
            skipMessage();
            checkLastTagWas((((tag >>> 3) << 3) | 4));
            return true;
        }
    }

    public final int readLittleEndian32() {
        try {
            if (this.bufferEnd - this.position >= 4) {
                int pos = this.position;
                this.position = pos + 4;
                byte[] bytes = this.buffer;
                // Little-endian order, so bytes 01 02 03 04 give 0x04030201; the top byte needs no
                // mask because the shift by 24 pushes out its sign-extended bits.
                return (bytes[pos + 3] << 24) | (bytes[pos] & 255) | ((bytes[pos + 1] & 255) << 8) | ((bytes[pos + 2] & 255) << 16);
            }
            throw InvalidProtocolBufferException.truncatedMessage();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final long readLittleEndian64() {
        try {
            if (this.bufferEnd - this.position >= 8) {
                int pos = this.position;
                this.position = pos + 8;
                byte[] bytes = this.buffer;
                // Each byte is masked to 0..255 as a long before it is shifted, so sign extension
                // cannot spill into higher bytes.
                return ((bytes[pos + 7] & 255L) << 56) | (bytes[pos] & 255L) | ((bytes[pos + 1] & 255L) << 8) | ((bytes[pos + 2] & 255L) << 16) | ((bytes[pos + 3] & 255L) << 24) | ((bytes[pos + 4] & 255L) << 32) | ((bytes[pos + 5] & 255L) << 40) | ((bytes[pos + 6] & 255L) << 48);
            }
            throw InvalidProtocolBufferException.truncatedMessage();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Fast path for varints fully inside the buffer; anything else goes through the slow path
    public final int readRawVarint32() {
        int pos = this.position;
        int limit = this.bufferEnd;
        // An empty region goes to the slow path, which reports truncation.
        if (limit != pos) {
            int next = pos + 1;
            byte[] bytes = this.buffer;
            byte first = bytes[pos];
            // Varints of one byte (0 to 127) return at once.
            if (first >= 0) {
                this.position = next;
                return first;
            }
            // The unrolled path needs 10 bytes available from pos so that no byte access needs a
            // bounds check; shorter tails use the slow path.
            if (limit - next >= 9) {
                int newPos = pos + 2;
                // Each byte is XORed in at its 7-bit offset while still sign-extended, so the sign
                // of x shows whether the latest byte ended the varint, and the XOR constants
                // cancel leftover continuation bits. For bytes AC 02, x is negative after the
                // second byte, and x ^ -128 gives 300, with position advanced by 2.
                int x = bytes[next] << 7 ^ first;
                int result;
                if (x < 0) {
                    result = x ^ -128;
                } else {
                    int cursor = pos + 3;
                    x = bytes[newPos] << 14 ^ x;
                    if (x < 0) {
                        newPos = pos + 4;
                        x = x ^ bytes[cursor] << 21;
                        if (x >= 0) {
                            cursor = pos + 5;
                            byte fifth = bytes[newPos];
                            result = x ^ fifth << 28 ^ 266354560;
                            // Bytes after the fifth hold only bits above 32, so they are only
                            // checked for a continuation bit and then skipped. If the tenth byte
                            // still continues, the slow path rereads from the unchanged position
                            // and fails as malformed.
                            if (fifth < 0) {
                                newPos = pos + 6;
                                if (bytes[cursor] < 0) {
                                    cursor = pos + 7;
                                    if (bytes[newPos] >= 0) {
                                        newPos = cursor;
                                    } else {
                                        newPos = pos + 8;
                                        if (bytes[cursor] < 0) {
                                            cursor = pos + 9;
                                            if (bytes[newPos] >= 0) {
                                                newPos = cursor;
                                            } else {
                                                pos += 10;
                                                if (bytes[cursor] < 0) {
                                                    return (int) readRawVarint64SlowPath();
                                                }
                                                newPos = pos;
                                            }
                                        }
                                    }
                                }
                            } else {
                                newPos = cursor;
                            }
                        } else {
                            result = -2080896 ^ x;
                        }
                    } else {
                        result = x ^ 16256;
                        newPos = cursor;
                    }
                }
                this.position = newPos;
                return result;
            }
        }
        return (int) readRawVarint64SlowPath();
    }

    public final long readRawVarint64() {
        int pos = this.position;
        int limit = this.bufferEnd;
        if (limit != pos) {
            int next = pos + 1;
            byte[] bytes = this.buffer;
            byte first = bytes[pos];
            if (first >= 0) {
                this.position = next;
                return first;
            }
            // Same unrolled decoding as readRawVarint32, but every byte contributes bits, with the
            // tenth supplying bit 63.
            if (limit - next >= 9) {
                int newPos = pos + 2;
                int x = bytes[next] << 7 ^ first;
                long result;
                if (x < 0) {
                    result = x ^ -128;
                } else {
                    int cursor = pos + 3;
                    x = bytes[newPos] << 14 ^ x;
                    if (x >= 0) {
                        result = x ^ 16256;
                        newPos = cursor;
                    } else {
                        int lookahead = pos + 4;
                        x = x ^ bytes[cursor] << 21;
                        if (x >= 0) {
                            newPos = pos + 5;
                            long y = x ^ (long) bytes[lookahead] << 28;
                            if (y < 0L) {
                                lookahead = pos + 6;
                                long z = y ^ (long) bytes[newPos] << 35;
                                if (z < 0L) {
                                    result = -34093383808L ^ z;
                                    newPos = lookahead;
                                } else {
                                    newPos = pos + 7;
                                    y = z ^ (long) bytes[lookahead] << 42;
                                    if (y >= 0L) {
                                        result = 4363953127296L ^ y;
                                    } else {
                                        lookahead = pos + 8;
                                        z = y ^ (long) bytes[newPos] << 49;
                                        if (z >= 0L) {
                                            newPos = pos + 9;
                                            result = z ^ (long) bytes[lookahead] << 56 ^ 71499008037633920L;
                                            // A negative result here means the ninth byte still
                                            // continued, so the tenth byte must end the varint;
                                            // otherwise the slow path rereads from the unchanged
                                            // position and reports it as malformed.
                                            if (result < 0L) {
                                                pos += 10;
                                                if (bytes[newPos] < 0) {
                                                    return readRawVarint64SlowPath();
                                                }
                                                newPos = pos;
                                            }
                                        } else {
                                            result = -558586000294016L ^ z;
                                            newPos = lookahead;
                                        }
                                    }
                                }
                            } else {
                                result = 266354560L ^ y;
                            }
                        } else {
                            result = -2080896 ^ x;
                            newPos = lookahead;
                        }
                    }
                }
                this.position = newPos;
                return result;
            }
        }
        return readRawVarint64SlowPath();
    }

    public final long readRawVarint64SlowPath() {
        try {
            long result = 0;
            // Seven payload bits per byte, least significant group first; i runs 0, 7, ..., 63,
            // which allows at most 10 bytes. readRawVarint32 casts the result to int, keeping only
            // the low 32 bits.
            for (int i = 0; i < 64; i += 7) {
                if (this.position != this.bufferEnd) {
                    byte[] bytes = this.buffer;
                    int pos = this.position;
                    this.position = pos + 1;
                    byte b = bytes[pos];
                    result |= ((long) (b & Byte.MAX_VALUE)) << i;
                    if ((b & 128) == 0) {
                        return result;
                    }
                } else {
                    throw InvalidProtocolBufferException.truncatedMessage();
                }
            }
            throw InvalidProtocolBufferException.malformedVarint();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final void recomputeLimit() {
        // First gives back the bytes hidden by the previous limit, then hides whatever lies past
        // startPosition + sizeLimit. With startPosition 0, a 100-byte region and sizeLimit 40,
        // bufferEnd becomes 40 and bufferPastLimit 60; setting sizeLimit back to Integer.MAX_VALUE
        // restores bufferEnd to 100.
        int end = this.bufferEnd + this.bufferPastLimit;
        this.bufferEnd = end;
        int size = end - this.startPosition;
        int limit = this.sizeLimit;
        if (size > limit) {
            int excess = size - limit;
            this.bufferPastLimit = excess;
            this.bufferEnd = end - excess;
            return;
        }
        this.bufferPastLimit = 0;
    }

    public final void skipRawBytes(int length) throws InvalidProtocolBufferException {
        // Negative lengths and lengths past bufferEnd throw, so a skip never moves position beyond
        // bufferEnd.
        if (length >= 0) {
            int end = this.bufferEnd;
            int pos = this.position;
            if (length <= end - pos) {
                this.position = pos + length;
                return;
            }
        }
        if (length < 0) {
            throw InvalidProtocolBufferException.negativeSize();
        }
        throw InvalidProtocolBufferException.truncatedMessage();
    }

    @Override
    public final void checkLastTagWas(int expectedTag) throws InvalidProtocolBufferException {
        if (this.lastTag != expectedTag) {
            throw new InvalidProtocolBufferException("Protocol message end-group tag did not match expected tag.");
        }
    }

    @Override
    public final int getTotalBytesRead() {
        // Counted from startPosition rather than from index 0, so the constructor's offset does
        // not count toward limits.
        return this.position - this.startPosition;
    }

    @Override
    public final boolean isAtEnd() {
        // True at an active limit as well as at the real end of the data.
        return this.position == this.bufferEnd;
    }

    @Override
    public final void setSizeLimit(int limit) {
        // The limit is counted from startPosition, so it caps the total number of bytes this
        // reader can consume.
        this.sizeLimit = limit;
        recomputeLimit();
    }

    @Override
    public final int pushLimit(int byteLimit) throws InvalidProtocolBufferException {
        // Turns a length relative to the current position into an absolute limit and returns the
        // previous limit so the outer one can be restored. After 10 bytes have been read,
        // pushLimit(5) sets sizeLimit to 15. A sum that overflows int fails to parse, and a limit
        // past the current one counts as truncation.
        if (byteLimit >= 0) {
            int totalBytesRead = getTotalBytesRead() + byteLimit;
            if (totalBytesRead >= 0) {
                int oldLimit = this.sizeLimit;
                if (totalBytesRead <= oldLimit) {
                    this.sizeLimit = totalBytesRead;
                    recomputeLimit();
                    return oldLimit;
                }
                throw InvalidProtocolBufferException.truncatedMessage();
            }
            throw new InvalidProtocolBufferException("Failed to parse the message.");
        }
        throw InvalidProtocolBufferException.negativeSize();
    }

    @Override
    public final boolean readBool() {
        // Any nonzero varint, read at full 64-bit width, is true.
        return readRawVarint64() != 0;
    }

    @Override
    public final ByteString readBytes() throws InvalidProtocolBufferException {
        int size = readRawVarint32();
        byte[] bytes = this.buffer;
        // A positive size that fits is taken with ByteString.copyFrom starting at position; a zero
        // size gives ByteString.EMPTY, and negative or overlong sizes throw.
        if (size > 0 && size <= this.bufferEnd - this.position) {
            ByteString result = ByteString.copyFrom(this.position, bytes, size);
            this.position = size + this.position;
            return result;
        } else if (size == 0) {
            return ByteString.EMPTY;
        } else {
            if (size <= 0 || size > this.bufferEnd - this.position) {
                if (size > 0) {
                    throw InvalidProtocolBufferException.truncatedMessage();
                } else if (size == 0) {
                    bytes = ProtoUtil.EMPTY_BYTES;
                } else {
                    throw InvalidProtocolBufferException.negativeSize();
                }
            } else {
                int pos = this.position;
                bytes = Arrays.copyOfRange(bytes, pos, size + pos);
                this.position = size + this.position;
            }
            return new ByteString(bytes);
        }
    }

    @Override
    public final double readDouble() {
        // Reinterprets the 8 little-endian bytes as IEEE 754 double bits.
        return Double.longBitsToDouble(readLittleEndian64());
    }

    @Override
    public final int readUInt32() {
        // Values above Integer.MAX_VALUE come back as negative ints with the same bits.
        return readRawVarint32();
    }

    @Override
    public final int readSFixed32() {
        return readLittleEndian32();
    }

    @Override
    public final long readSFixed64() {
        return readLittleEndian64();
    }

    @Override
    public final float readFloat() {
        return Float.intBitsToFloat(readLittleEndian32());
    }

    @Override
    public final int readEnum() {
        return readRawVarint32();
    }

    // Rethrows any throwable unchanged without having to declare checked exceptions
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of erasure the cast to T is not checked at run time, so the original throwable
        // is thrown as is; the RuntimeException return type lets callers write throw
        // sneakyThrow(...) to end a branch.
        throw (T) thrown;
    }
}
