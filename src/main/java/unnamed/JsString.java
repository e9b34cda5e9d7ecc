/*
 * Wraps a Java string as a script value and converts it to boolean, number and text. Its keys are
 * the index strings from "0" up to length minus one, and toString is the only callable member; it
 * returns this same object.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * A script string: false only when empty; its keys are the character indices.
 */
public final class JsString implements Value {
    public final String value;

    public JsString(String value) {
        // Null is stored as the empty string, so the other methods can read value without a null
        // check.
        this.value = value == null ? "" : value;
    }

    @Override
    public Boolean asBoolean() {
        return Boolean.valueOf(!this.value.isEmpty());
    }

    @Override
    public Double asDouble() {
        // Empty text counts as 0. Text that Double.valueOf rejects, such as "abc", becomes NaN,
        // while "12" gives 12.0.
        if (this.value.isEmpty()) {
            return Double.valueOf(0.0d);
        }
        try {
            return Double.valueOf(this.value);
        } catch (NumberFormatException e) {
            return Double.valueOf(Double.NaN);
        }
    }

    @Override
    public String asString() {
        return this.value;
    }

    @Override
    public Iterator keyIterator() {
        return new Iterator() {
            private int index;

            @Override
            public boolean hasNext() {
                return this.index < JsString.this.value.length();
            }

            @Override
            public Object next() {
                // Past the end, next throws NoSuchElementException rather than returning an index.
                // For "ab" the iterator yields "0" and "1", then stops.
                if (this.index >= JsString.this.value.length()) {
                    throw new NoSuchElementException();
                }
                return new JsString(String.valueOf(this.index++));
            }
        };
    }

    @Override
    public Value call(String name, JsInterpreterContext context, ArrayList args) {
        // Only toString is answered.
        if ("toString".equals(name)) {
            return this;
        }
        throw new IllegalArgumentException(name + " is not a String function");
    }

    @Override
    public Value negate() {
        return new JsString(this.value);
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof JsString && ((JsString) obj).value.equals(this.value);
    }

    @Override
    public int hashCode() {
        return this.value.hashCode();
    }
}
