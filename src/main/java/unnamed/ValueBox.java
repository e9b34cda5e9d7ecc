package unnamed;

/**
 * A mutable box around one value.
 */
public class ValueBox {
    public Object value;
}
