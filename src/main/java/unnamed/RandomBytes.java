package unnamed;

import java.security.SecureRandom;

/**
 * Random bytes for keys and IVs, from a SecureRandom per thread.
 */
public final class RandomBytes {
    private static final ThreadLocal<SecureRandom> random = ThreadLocal.withInitial(SecureRandom::new);

    private RandomBytes() {
    }

    public static byte[] generate(int size) {
        byte[] bytes = new byte[size];
        random.get().nextBytes(bytes);
        return bytes;
    }
}
