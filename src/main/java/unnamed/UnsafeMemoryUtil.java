package unnamed;

import java.nio.ByteOrder;

/**
 * Single-byte access through Unsafe where only aligned int access is allowed: the byte is read out
 * of, or merged into, the int that holds it.
 */
public final class UnsafeMemoryUtil {
    public static final boolean IS_BIG_ENDIAN = ByteOrder.nativeOrder() == ByteOrder.BIG_ENDIAN;
    // Clears the low two bits of an offset, giving the offset of the int that holds the byte.
    private static final long INT_MASK = ~3L;

    private UnsafeMemoryUtil() {
    }

    public static byte getByteBigEndian(long offset, Object target) {
        int word = UnsafeSupport.UNSAFE.getInt(target, offset & INT_MASK);
        return (byte) (word >>> (int) ((~offset & 3L) << 3));
    }

    public static byte getByteLittleEndian(long offset, Object target) {
        int word = UnsafeSupport.UNSAFE.getInt(target, offset & INT_MASK);
        return (byte) (word >>> (int) ((offset & 3L) << 3));
    }

    public static void putByteBigEndian(Object target, long offset, byte value) {
        putByte(target, offset, value, (int) ((~offset & 3L) << 3));
    }

    public static void putByteLittleEndian(Object target, long offset, byte value) {
        putByte(target, offset, value, (int) ((offset & 3L) << 3));
    }

    private static void putByte(Object target, long offset, byte value, int shift) {
        int word = UnsafeSupport.UNSAFE.getInt(target, offset & INT_MASK);
        word = (word & ~(0xFF << shift)) | ((value & 0xFF) << shift);
        UnsafeSupport.UNSAFE.putInt(target, offset & INT_MASK, word);
    }
}
