package unnamed;

/**
 * The doubling of CMAC subkeys (RFC 4493): a shift left by one bit, with 0x87 folded into the
 * last byte when the top bit was set.
 */
public final class CmacMath {
    private CmacMath() {
    }

    public static byte[] doubleBlock(byte[] block) {
        if (block.length != 16) {
            throw new IllegalArgumentException("value must be a block.");
        }
        byte[] result = new byte[16];
        for (int i = 0; i < 16; i++) {
            result[i] = (byte) (block[i] << 1);
            if (i < 15) {
                result[i] = (byte) (result[i] | ((block[i + 1] & 0xff) >>> 7));
            }
        }
        if ((block[0] & 0x80) != 0) {
            result[15] = (byte) (result[15] ^ 0x87);
        }
        return result;
    }
}
