/*
 * Defines values for a small script interpreter: conversion to boolean, number and string, key
 * iteration, named calls with arguments, and negation. The interface constants are shared
 * singletons, including break, continue and return control signals.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public interface Value {
    Boolean asBoolean();

    Double asDouble();

    String asString();

    Iterator keyIterator();

    Value call(String name, JsInterpreterContext context, ArrayList args);

    Value negate();

    NoValue NO_VALUE = new NoValue();
    NoOp NO_OP = new NoOp();
    ControlFlow CONTINUE = new ControlFlow("continue");
    ControlFlow BREAK = new ControlFlow("break");
    ControlFlow RETURN = new ControlFlow("return");
    BooleanValue TRUE = new BooleanValue(Boolean.TRUE);
    BooleanValue FALSE = new BooleanValue(Boolean.FALSE);
    JsString EMPTY_STRING = new JsString("");
}
