/*
 * A single shared predicate that accepts only instances of java.lang.Class.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Accepts the types that are classes.
 */
public final class ClassTypePredicate implements Function1<Object, Boolean> {
    public static final ClassTypePredicate INSTANCE = new ClassTypePredicate();

    private ClassTypePredicate() {
    }

    @Override
    public Boolean invoke(Object type) {
        // Every other object, including other Type implementations, gives false.
        return type instanceof Class;
    }
}
