/*
 * Static constants: an int zero and a long packed by Packing.pack from 0, 0 and 15.
 */
package unnamed;

public abstract class ZeroValues {
    public static final int zeroInt;
    public static final long zeroLong;

    static {
        zeroInt = 0;
        zeroLong = Packing.pack(0, 0, 15);
    }
}
