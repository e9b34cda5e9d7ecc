/*
 * Backs a dynamic proxy by matching method names. test accepts a value only when it is an instance
 * of the given class and the function returns Boolean.TRUE. equals and hashCode use the proxy's
 * identity, and any other unmatched method throws UnsupportedOperationException.
 */
package unnamed;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

import kotlin.jvm.functions.Function1;

/**
 * Answers a java.util.function.Predicate proxy's test calls with the function, for values of the
 * given class; other Object methods act on the handler.
 */
public final class PredicateHandler implements InvocationHandler {
    public final ClassReference type;
    public final Function1<Object, Object> test;

    public PredicateHandler(ClassReference type, Function1<Object, Object> test) {
        this.type = type;
        this.test = test;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        if (method.getName().equals("test") && args != null && args.length == 1) {
            // The instance check short-circuits, so the function never sees a value of another
            // class; a function result of null or false gives false.
            return type.javaClass.isInstance(args[0]) && Boolean.TRUE.equals(test.invoke(args[0]));
        }
        if (method.getName().equals("equals") && args != null && args.length == 1) {
            return proxy == args[0];
        }
        if (method.getName().equals("hashCode")) {
            return System.identityHashCode(proxy);
        }
        if (method.getName().equals("toString")) {
            return "Predicate of " + type.javaClass.getName();
        }
        throw new UnsupportedOperationException(method.toString());
    }
}
