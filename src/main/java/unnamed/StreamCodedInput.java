package unnamed;

import java.io.IOException;
import java.io.InputStream;

/**
 * Reads protocol message fields from a stream: the stream is read to its end first.
 */
public final class StreamCodedInput extends ArrayCodedInput {
    public StreamCodedInput(InputStream input) {
        this(readAll(input));
    }

    private StreamCodedInput(byte[] bytes) {
        super(bytes, 0, bytes.length, false);
    }

    private static byte[] readAll(InputStream input) {
        try {
            return input.readAllBytes();
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }
}
