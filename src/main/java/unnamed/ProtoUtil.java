/*
 * Shares UTF-8 and one zero-length byte array as static constants; the private constructor stops
 * instances.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * Constants the protobuf wire readers share.
 */
public final class ProtoUtil {
    public static final Charset UTF_8 = StandardCharsets.UTF_8;
    public static final byte[] EMPTY_BYTES = new byte[0];

    private ProtoUtil() {
    }
}
