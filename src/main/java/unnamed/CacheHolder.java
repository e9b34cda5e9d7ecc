package unnamed;

public abstract class CacheHolder {
    public static final TypedHolder3 cache = new TypedHolder3(25);

    static {
        new tr1();
    }
}
