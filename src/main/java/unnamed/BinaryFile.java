package unnamed;

/**
 * An open binary file and the reader of its values.
 */
public final class BinaryFile {
    public final ByteReader reader;

    public BinaryFile(ByteReader reader) {
        this.reader = reader;
    }
}
