package unnamed;

import sun.misc.Unsafe;

/**
 * Reads and writes fields and array elements at raw offsets through Unsafe. Subclasses supply the
 * accesses a platform may lack.
 */
public abstract class BaseMemoryAccessor {
    public final Unsafe unsafe;

    public BaseMemoryAccessor(Unsafe unsafe) {
        this.unsafe = unsafe;
    }

    public abstract boolean getBoolean(long offset, Object target);

    public abstract byte getByte(long offset, Object target);

    public abstract double getDouble(long offset, Object target);

    public abstract float getFloat(long offset, Object target);

    public abstract void putBoolean(Object target, long offset, boolean value);

    public abstract void putByte(Object target, long offset, byte value);

    public abstract void putDouble(Object target, long offset, double value);

    public abstract void putFloat(Object target, long offset, float value);

    /** Whether this accessor may be used on the running platform. */
    public abstract boolean isSupported();

    public final int getInt(long offset, Object target) {
        return this.unsafe.getInt(target, offset);
    }

    public final long getLong(long offset, Object target) {
        return this.unsafe.getLong(target, offset);
    }

    public final void putInt(int value, long offset, Object target) {
        this.unsafe.putInt(target, offset, value);
    }

    public final void putLong(Object target, long offset, long value) {
        this.unsafe.putLong(target, offset, value);
    }
}
