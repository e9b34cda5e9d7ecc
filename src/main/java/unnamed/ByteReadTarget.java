package unnamed;

import java.io.InputStream;

/**
 * Takes count bytes from an input into its own buffer.
 */
public interface ByteReadTarget {
    void readBuffer(InputStream input, int count);
}
