package unnamed;

/**
 * Wraps a value; the second constructor is the flagged form.
 */
public final class JsValue {
    public final Object value;

    public JsValue(Object value) {
        this.value = value;
    }

    public JsValue(Object value, byte flagged) {
        this.value = value;
    }
}
