/*
 * Shared constants: a zero default flag, and a mask of the low 50 bits, since Math.min(0, 1023)
 * makes the shifted term 0.
 */
package unnamed;

public abstract class BitMasks {

    public static final int DEFAULT_FLAG = 0;
    public static final long MAX_MASK = (long) Math.min(0, 1023) << 50 | 0x3ffffffffffffL;

}
