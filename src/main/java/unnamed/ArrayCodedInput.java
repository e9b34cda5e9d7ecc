/*
 * A CodedInput over a slice of a byte array. Every method forwards to the single
 * ByteArrayProtoReader built in the constructor, so the read position, the last tag and the
 * current limit all live in that reader and are shared by all calls. pushLimit and popLimit must
 * be used in pairs: pushLimit returns the previous limit, and popLimit restores it through
 * setSizeLimit once the nested data has been read.
 */
package unnamed;

/**
 * Reads protocol message fields from a slice of a byte array, through a {@link ByteArrayProtoReader}.
 */
public class ArrayCodedInput extends CodedInput {
    public final ByteArrayProtoReader reader;

    public ArrayCodedInput(byte[] buffer, int offset, int length, boolean immutable) {
        // The offset and length select the part of the buffer that is read; the immutable flag is
        // passed on to the reader unchanged.
        this.reader = new ByteArrayProtoReader(buffer, offset, length, immutable);
    }

    @Override
    public void checkLastTagWas(int tag) throws InvalidProtocolBufferException {
        this.reader.checkLastTagWas(tag);
    }

    @Override
    public int getLastTag() {
        return this.reader.lastTag;
    }

    @Override
    public boolean isAtEnd() {
        return this.reader.isAtEnd();
    }

    /** Restores the limit pushLimit returned. */
    @Override
    public void popLimit(int oldLimit) {
        this.reader.setSizeLimit(oldLimit);
    }

    @Override
    public int pushLimit(int byteLimit) throws InvalidProtocolBufferException {
        // Keep the value returned here and pass it to popLimit when the bounded read is done.
        return this.reader.pushLimit(byteLimit);
    }

    @Override
    public boolean readBool() {
        return this.reader.readBool();
    }

    @Override
    public ByteString readBytes() {
        try {
            return this.reader.readBytes();
        } catch (InvalidProtocolBufferException e) {
            // sneakyThrow never returns, because it throws the same checked exception; the throw
            // in front of it only satisfies the compiler.
            throw sneakyThrow(e);
        }
    }

    @Override
    public double readDouble() {
        return this.reader.readDouble();
    }

    @Override
    public int readEnum() {
        return this.reader.readEnum();
    }

    @Override
    public int readFixed32() {
        return this.reader.readFixed32();
    }

    @Override
    public long readFixed64() {
        return this.reader.readFixed64();
    }

    @Override
    public float readFloat() {
        return this.reader.readFloat();
    }

    @Override
    public int readInt32() {
        return this.reader.readInt32();
    }

    @Override
    public long readInt64() {
        return this.reader.readInt64();
    }

    @Override
    public int readSFixed32() {
        return this.reader.readSFixed32();
    }

    @Override
    public long readSFixed64() {
        return this.reader.readSFixed64();
    }

    @Override
    public int readSInt32() {
        return this.reader.readSInt32();
    }

    @Override
    public long readSInt64() {
        return this.reader.readSInt64();
    }

    @Override
    public String readString() {
        return this.reader.readUtf8String();
    }

    @Override
    public String readStringRequireUtf8() {
        // This variant maps to the reader's validating UTF-8 read, while readString uses the plain
        // one.
        return this.reader.readValidatedUtf8String();
    }

    @Override
    public int readTag() {
        return this.reader.readTag();
    }

    @Override
    public int readUInt32() {
        return this.reader.readUInt32();
    }

    @Override
    public long readUInt64() {
        return this.reader.readUInt64();
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    public static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic casts are erased, so this cast is not checked at run time, and the checked
        // exception propagates without being declared.
        throw (T) thrown;
    }
}
