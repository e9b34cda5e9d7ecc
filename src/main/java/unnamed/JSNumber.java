/*
 * Wraps a double as a script value and converts it to boolean, number and text by the script's
 * rules. It has no keys, and the only call it answers is toString, which returns a JsString of its
 * text.
 */
package unnamed;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

/**
 * A script number: false only for 0 and NaN; whole numbers read as text without a fraction.
 */
public final class JSNumber implements Value {
    public final double value;

    public JSNumber(double value) {
        this.value = value;
    }

    @Override
    public Boolean asBoolean() {
        // NaN, 0.0 and -0.0 are all false; every other value, including the infinities, is true.
        return Boolean.valueOf(!Double.isNaN(this.value) && this.value != 0.0d);
    }

    @Override
    public Double asDouble() {
        return Double.valueOf(this.value);
    }

    @Override
    public String asString() {
        if (Double.isNaN(this.value)) {
            return "NaN";
        }
        if (Double.isInfinite(this.value)) {
            return this.value > 0 ? "Infinity" : "-Infinity";
        }
        // Whole values below 1e21 print without a fraction: 3.0 gives "3.0", whose BigDecimal
        // truncates to "3", and -0.0 prints "0". Larger or fractional values keep Double.toString,
        // for example "0.5".
        if (this.value == Math.rint(this.value) && Math.abs(this.value) < 1.0E21d) {
            return new BigDecimal(Double.toString(this.value)).toBigInteger().toString();
        }
        return Double.toString(this.value);
    }

    @Override
    public Iterator keyIterator() {
        return Collections.emptyIterator();
    }

    @Override
    public Value call(String name, JsInterpreterContext context, ArrayList args) {
        // Only toString is answered.
        if ("toString".equals(name)) {
            return new JsString(asString());
        }
        throw new IllegalArgumentException(asString() + "." + name + " is not a function.");
    }

    @Override
    public Value negate() {
        return new JSNumber(this.value);
    }

    @Override
    public boolean equals(Object obj) {
        // Double.compare makes NaN equal to NaN and 0.0 unequal to -0.0, which keeps equals
        // consistent with Double.hashCode.
        return obj instanceof JSNumber && Double.compare(((JSNumber) obj).value, this.value) == 0;
    }

    @Override
    public int hashCode() {
        return Double.hashCode(this.value);
    }
}
