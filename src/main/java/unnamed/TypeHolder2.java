package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Accepts the types that are classes.
 */
public final class TypeHolder2 implements Function1<Object, Boolean> {
    public static final TypeHolder2 INSTANCE = new TypeHolder2();

    private TypeHolder2() {
    }

    @Override
    public Boolean invoke(Object type) {
        return type instanceof Class;
    }
}
