/*
 * A marker value for continue, break or return that a statement hands back to its block; as a
 * value it reads as false, NaN and its own name, and it has no keys.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

/**
 * A control-flow marker (continue, break, return) that a statement hands back to its block.
 */
public final class ControlFlow implements Value {
    public final String name;

    public ControlFlow(String name) {
        this.name = name;
    }

    @Override
    public Boolean asBoolean() {
        return Boolean.FALSE;
    }

    @Override
    public Double asDouble() {
        return Double.valueOf(Double.NaN);
    }

    @Override
    public String asString() {
        return this.name;
    }

    @Override
    public Iterator keyIterator() {
        return Collections.emptyIterator();
    }

    @Override
    public Value call(String name, JsInterpreterContext context, ArrayList args) {
        // Any call fails, naming both the marker and the function asked for.
        throw new IllegalStateException("Control " + this.name + " has no function " + name);
    }

    @Override
    public Value negate() {
        // Negating gives back the same marker, so its name is kept.
        return this;
    }
}
