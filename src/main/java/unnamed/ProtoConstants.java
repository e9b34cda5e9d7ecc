/*
 * Exposes UTF-8 as a static charset; the private constructor stops anyone making instances.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * Constants of the protobuf-lite runtime.
 */
public final class ProtoConstants {
    public static final Charset CHARSET = StandardCharsets.UTF_8;

    private ProtoConstants() {
    }
}
