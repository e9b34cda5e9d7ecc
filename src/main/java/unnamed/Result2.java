package unnamed;

public final class Result2 {
    public final Object value;

    public Result2(Object value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof Result2 && value.equals(((Result2) other).value);
    }

    @Override
    public final int hashCode() {
        return value.hashCode();
    }

    @Override
    public final String toString() {
        return value instanceof Failure ? value.toString() : "Value(" + value + ")";
    }

    public static final Sentinel SENTINEL = new Sentinel();
}
