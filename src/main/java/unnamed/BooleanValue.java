/*
 * Wraps a script boolean as a Value that converts to Boolean, to 1.0 or 0.0, or to "true" or
 * "false". It has no keys to iterate and answers only a toString call. Two instances are equal
 * when they hold the same boolean, and hashCode matches Boolean's, so equal values hash alike.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

/**
 * A script boolean: 1 or 0 as a number, "true" or "false" as text.
 */
public final class BooleanValue implements Value {
    public final boolean value;

    public BooleanValue(Boolean value) {
        // Unboxing means a null argument throws NullPointerException here.
        this.value = value.booleanValue();
    }

    @Override
    public Boolean asBoolean() {
        return Boolean.valueOf(this.value);
    }

    @Override
    public Double asDouble() {
        return Double.valueOf(this.value ? 1.0d : 0.0d);
    }

    @Override
    public String asString() {
        return Boolean.toString(this.value);
    }

    @Override
    public Iterator keyIterator() {
        // A boolean has no properties to enumerate, so the iterator is always empty.
        return Collections.emptyIterator();
    }

    @Override
    public Value call(String name, JsInterpreterContext context, ArrayList args) {
        // Only toString is answered.
        if ("toString".equals(name)) {
            return new JsString(asString());
        }
        // Any other name fails with a message built from the text form; for example, valueOf on
        // true gives "true.valueOf is not a function.".
        throw new IllegalArgumentException(asString() + "." + name + " is not a function.");
    }

    @Override
    public Value negate() {
        return new BooleanValue(Boolean.valueOf(this.value));
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof BooleanValue && ((BooleanValue) obj).value == this.value;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(this.value);
    }
}
