package unnamed;

/**
 * A constraint's property group: visibility (a), visibility mode (b), alpha (c) and progress (d).
 */
public final class PropertyValues {
    public int a;
    public int b;
    public float c;
    public float d;
}
