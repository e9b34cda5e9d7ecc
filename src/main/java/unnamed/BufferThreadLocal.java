/*
 * Holds one scratch buffer per thread, created on that thread's first get(): a byte array of 8192
 * entries when kind is 0, and a char array of 8192 entries for any other kind.
 */
package unnamed;

import java.util.function.Supplier;

public final class BufferThreadLocal extends ThreadLocal {
    public final int kind;
    public final Supplier factory;

    public BufferThreadLocal(Supplier supplier, int i) {
        super();
        this.kind = i;
        this.factory = supplier;
    }

    @Override
    public final Object initialValue() {
        int i = this.kind;
        ((ZipExtraFieldFactory) this.factory).getClass();
        switch (i) {
            case 0:
                return new byte[8192];
            default:
                return new char[8192];
        }
    }
}
