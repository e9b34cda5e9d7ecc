package unnamed;

/**
 * A named scope with a value and a time; clone gives an equal, separate entry.
 */
public final class ScopeEntry implements Cloneable {
    public final String name;
    public final long time;
    public final Object value;

    public ScopeEntry(String name, long time, Object value) {
        this.name = name;
        this.time = time;
        this.value = value;
    }

    @Override
    public ScopeEntry clone() {
        return new ScopeEntry(this.name, this.time, this.value);
    }
}
