/*
 * XORs byte arrays into a new array, leaving both inputs unchanged. xor requires equal lengths and
 * passes both whole arrays to xorRange, which checks the ranges before copying.
 */
package unnamed;

/**
 * Byte array XORs.
 */
public final class ByteArrayOps {
    private ByteArrayOps() {
    }

    public static byte[] xor(byte[] first, byte[] second) {
        if (first.length != second.length) {
            throw new IllegalArgumentException("The lengths of x and y should match.");
        }
        return xorRange(first, 0, second, 0, first.length);
    }

    /** The XOR of length bytes of first from firstOffset and of second from secondOffset. */
    public static byte[] xorRange(byte[] first, int firstOffset, byte[] second, int secondOffset, int length) {
        // The bounds are written as subtractions, so offset plus length cannot overflow. For
        // example, with first.length 8 and length 4, firstOffset may be up to 4.
        if (length < 0 || first.length - length < firstOffset || second.length - length < secondOffset) {
            throw new IllegalArgumentException("That combination of buffers, offsets and length to xor result in out-of-bond accesses.");
        }
        byte[] result = new byte[length];
        for (int i = 0; i < length; i++) {
            result[i] = (byte) (first[i + firstOffset] ^ second[i + secondOffset]);
        }
        return result;
    }
}
