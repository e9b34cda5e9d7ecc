/*
 * The script's undefined value: it has no keys, calling any function on it fails, and negating
 * returns it unchanged.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

/**
 * The script's "undefined": false, NaN and the text "undefined".
 */
public final class NoValue implements Value {

    @Override
    public Boolean asBoolean() {
        return Boolean.FALSE;
    }

    @Override
    public Double asDouble() {
        // NaN, so sums and products with undefined give NaN.
        return Double.valueOf(Double.NaN);
    }

    @Override
    public String asString() {
        return "undefined";
    }

    @Override
    public Iterator keyIterator() {
        return Collections.emptyIterator();
    }

    @Override
    public Value call(String name, JsInterpreterContext context, ArrayList args) {
        throw new IllegalStateException("Undefined has no function " + name);
    }

    @Override
    public Value negate() {
        // Negated NaN is still NaN, so returning itself keeps the value.
        return this;
    }
}
