package unnamed;

import java.io.IOException;

/**
 * Reads protocol message fields in the protobuf wire format.
 */
public abstract class ProtoReader {
    public abstract int readTag();

    /** Skips the field whose tag was just read; false for an end-group tag. */
    public abstract boolean skipField(int tag) throws IOException;

    public abstract void checkLastTagWas(int expectedTag) throws InvalidProtocolBufferException;

    public abstract int getTotalBytesRead();

    public abstract boolean isAtEnd();

    public abstract void setSizeLimit(int limit);

    /** Limits reading to byteLimit more bytes and returns the previous limit. */
    public abstract int pushLimit(int byteLimit) throws InvalidProtocolBufferException;

    public abstract double readDouble();

    public abstract float readFloat();

    public abstract long readUInt64();

    public abstract long readInt64();

    public abstract int readInt32();

    public abstract long readFixed64();

    public abstract int readFixed32();

    public abstract boolean readBool();

    public abstract String readUtf8String();

    public abstract String readValidatedUtf8String();

    public abstract ByteString readBytes() throws InvalidProtocolBufferException;

    public abstract int readUInt32();

    public abstract int readEnum();

    public abstract int readSFixed32();

    public abstract long readSFixed64();

    public abstract int readSInt32();

    public abstract long readSInt64();

    /** Skips fields up to the end of the input or of the current group. */
    public void skipMessage() throws IOException {
        while (true) {
            int tag = readTag();
            if (tag == 0 || !skipField(tag)) {
                return;
            }
        }
    }
}
