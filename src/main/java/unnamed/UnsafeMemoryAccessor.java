/*
 * Reads and writes primitive values at an offset inside a target object through sun.misc.Unsafe.
 * Byte and boolean access go to the big- or little-endian helpers in UnsafeMemoryUtil, chosen by
 * IS_BIG_ENDIAN. Doubles and floats are handled as raw bits through getLong, getInt, putLong and
 * putInt. In every method here, both switch arms run the same code, so variant does not change
 * these results.
 */
package unnamed;

import sun.misc.Unsafe;

public final class UnsafeMemoryAccessor extends BaseMemoryAccessor {
    /**
     * variant is chosen when the object is built and decides which switch arm each method takes.
     */
    public final int variant;

    public UnsafeMemoryAccessor(Unsafe unsafe, int variant) {
        super(unsafe);
        this.variant = variant;
    }

    @Override // unnamed.BaseMemoryAccessor
    public final boolean getBoolean(long offset, Object target) {
        switch (this.variant) {
            case 0:
                if (UnsafeMemoryUtil.IS_BIG_ENDIAN) {
                    return UnsafeMemoryUtil.getByteBigEndian(offset, target) != 0;
                }
                return UnsafeMemoryUtil.getByteLittleEndian(offset, target) != 0;
            default:
                if (UnsafeMemoryUtil.IS_BIG_ENDIAN) {
                    return UnsafeMemoryUtil.getByteBigEndian(offset, target) != 0;
                }
                return UnsafeMemoryUtil.getByteLittleEndian(offset, target) != 0;
        }
    }

    @Override // unnamed.BaseMemoryAccessor
    public final byte getByte(long offset, Object target) {
        switch (this.variant) {
            case 0:
                if (UnsafeMemoryUtil.IS_BIG_ENDIAN) {
                    return UnsafeMemoryUtil.getByteBigEndian(offset, target);
                }
                return UnsafeMemoryUtil.getByteLittleEndian(offset, target);
            default:
                if (UnsafeMemoryUtil.IS_BIG_ENDIAN) {
                    return UnsafeMemoryUtil.getByteBigEndian(offset, target);
                }
                return UnsafeMemoryUtil.getByteLittleEndian(offset, target);
        }
    }

    @Override // unnamed.BaseMemoryAccessor
    public final double getDouble(long offset, Object target) {
        switch (this.variant) {
            case 0:
                // The 64 bits read by getLong are reinterpreted as a double; for example, bits
                // 0x3FF0000000000000 read as 1.0.
                return Double.longBitsToDouble(getLong(offset, target));
            default:
                return Double.longBitsToDouble(getLong(offset, target));
        }
    }

    @Override // unnamed.BaseMemoryAccessor
    public final float getFloat(long offset, Object target) {
        switch (this.variant) {
            case 0:
                // The 32 bits read by getInt are reinterpreted as a float; for example, 0x3F800000
                // reads as 1.0f.
                return Float.intBitsToFloat(getInt(offset, target));
            default:
                return Float.intBitsToFloat(getInt(offset, target));
        }
    }

    @Override // unnamed.BaseMemoryAccessor
    public final void putBoolean(Object target, long offset, boolean value) {
        switch (this.variant) {
            case 0:
                if (UnsafeMemoryUtil.IS_BIG_ENDIAN) {
                    // true is written as 1 and false as 0, so getBoolean reads back the value that
                    // was stored.
                    UnsafeMemoryUtil.putByteBigEndian(target, offset, value ? (byte) 1 : (byte) 0);
                    return;
                } else {
                    UnsafeMemoryUtil.putByteLittleEndian(target, offset, value ? (byte) 1 : (byte) 0);
                    return;
                }
            default:
                if (UnsafeMemoryUtil.IS_BIG_ENDIAN) {
                    UnsafeMemoryUtil.putByteBigEndian(target, offset, value ? (byte) 1 : (byte) 0);
                    return;
                } else {
                    UnsafeMemoryUtil.putByteLittleEndian(target, offset, value ? (byte) 1 : (byte) 0);
                    return;
                }
        }
    }

    @Override // unnamed.BaseMemoryAccessor
    public final void putByte(Object target, long offset, byte value) {
        switch (this.variant) {
            case 0:
                if (UnsafeMemoryUtil.IS_BIG_ENDIAN) {
                    UnsafeMemoryUtil.putByteBigEndian(target, offset, value);
                    return;
                } else {
                    UnsafeMemoryUtil.putByteLittleEndian(target, offset, value);
                    return;
                }
            default:
                if (UnsafeMemoryUtil.IS_BIG_ENDIAN) {
                    UnsafeMemoryUtil.putByteBigEndian(target, offset, value);
                    return;
                } else {
                    UnsafeMemoryUtil.putByteLittleEndian(target, offset, value);
                    return;
                }
        }
    }

    @Override // unnamed.BaseMemoryAccessor
    public final void putDouble(Object target, long offset, double value) {
        switch (this.variant) {
            case 0:
                // doubleToLongBits turns every NaN into a single canonical bit pattern, so a NaN's
                // payload bits do not survive a write followed by a read.
                putLong(target, offset, Double.doubleToLongBits(value));
                return;
            default:
                putLong(target, offset, Double.doubleToLongBits(value));
                return;
        }
    }

    @Override // unnamed.BaseMemoryAccessor
    public final void putFloat(Object target, long offset, float value) {
        switch (this.variant) {
            case 0:
                // putInt takes the value first, then offset and target, an order unlike putFloat's
                // own parameters. floatToIntBits also turns every NaN into a single canonical
                // pattern.
                putInt(Float.floatToIntBits(value), offset, target);
                return;
            default:
                putInt(Float.floatToIntBits(value), offset, target);
                return;
        }
    }

    @Override // unnamed.BaseMemoryAccessor
    public final boolean isSupported() {
        switch (this.variant) {
            case 0:
                return false;
            default:
                return false;
        }
    }
}
