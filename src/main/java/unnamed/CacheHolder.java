package unnamed;

public abstract class CacheHolder {
    public static final TypedHolder3 cache = new TypedHolder3(25);
    /** The lock the process-wide image disk cache is made under. */
    public static final CacheHolder INSTANCE = new CacheHolder() {
    };
    /** The process-wide image disk cache, null until first made. */
    public static coil.disk.DiskCache diskCache;

    static {
        new tr1();
    }
}
