package unnamed;

import java.lang.reflect.Method;

/**
 * One reflective call kept for later: method invoked on target with argument.
 */
public final class ListenerRemover {
    public final Method method;
    public final Object target;
    public final Object argument;

    public ListenerRemover(Method method, Object target, Object argument) {
        this.method = method;
        this.target = target;
        this.argument = argument;
    }
}
