/*
 * The script's null value: it has no keys, calling any function on it fails, and negating returns
 * the same instance.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

/**
 * The script's "null": false, 0 and the text "null".
 */
public final class NoOp implements Value {

    @Override
    public Boolean asBoolean() {
        return Boolean.FALSE;
    }

    @Override
    public Double asDouble() {
        // Null converts to 0 in arithmetic, unlike undefined's NaN.
        return Double.valueOf(0.0d);
    }

    @Override
    public String asString() {
        return "null";
    }

    @Override
    public Iterator keyIterator() {
        return Collections.emptyIterator();
    }

    @Override
    public Value call(String name, JsInterpreterContext context, ArrayList args) {
        // The message names the function asked for.
        throw new IllegalStateException("Null has no function " + name);
    }

    @Override
    public Value negate() {
        return this;
    }
}
