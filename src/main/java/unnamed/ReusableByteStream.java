package unnamed;

import java.io.ByteArrayOutputStream;

/**
 * A byte buffer that is reset and filled again for each value read.
 */
public final class ReusableByteStream extends ByteArrayOutputStream {
}
