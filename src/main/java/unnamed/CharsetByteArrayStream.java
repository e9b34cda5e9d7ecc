/*
 * Byte output stream whose buffer can be read directly. The no-argument constructor sets mode 1
 * and the sized one sets mode 0.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;

public final class CharsetByteArrayStream extends ByteArrayOutputStream {
    public final int mode;

    public CharsetByteArrayStream() {
        mode = 1;
    }

    public CharsetByteArrayStream(int i) {
        super(i);
        mode = 0;
    }

    /**
     * Returns the internal array itself, not a copy. Only the first count bytes hold written data;
     * the rest is spare capacity.
     */
    public final byte[] getBuffer() {
        return this.buf;
    }

    @Override
    public final String toString(String str) throws UnsupportedEncodingException {
        // Mode 1 decodes bytes 0 to count with the named charset here. Mode 0 leaves decoding to
        // ByteArrayOutputStream.
        switch (this.mode) {
            case 1:
                return new String(this.buf, 0, this.count, str);
            default:
                return super.toString(str);
        }
    }
}
