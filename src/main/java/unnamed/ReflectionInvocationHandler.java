package unnamed;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;

/**
 * Answers a proxy of a one-method listener interface loaded elsewhere: accept(value) passes the
 * value, cast to the given class, to the callback; equals, hashCode and toString answer for the
 * proxy itself.
 */
public final class ReflectionInvocationHandler implements InvocationHandler {
    public final KClass valueClass;
    public final Function1 callback;

    public ReflectionInvocationHandler(KClass valueClass, Function1 callback) {
        this.valueClass = valueClass;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object proxy, Method method, Object[] args) {
        String name = method.getName();
        int count = args == null ? 0 : args.length;
        if (name.equals("accept") && count == 1) {
            this.callback.invoke(JvmClassMappingKt.getJavaClass(this.valueClass).cast(args[0]));
            return null;
        }
        if (name.equals("equals") && count == 1) {
            return proxy == args[0];
        }
        if (name.equals("hashCode") && count == 0) {
            return this.callback.hashCode();
        }
        if (name.equals("toString") && count == 0) {
            return this.callback.toString();
        }
        throw new UnsupportedOperationException("Unexpected method call object:" + proxy + ", method: " + method + ", args: " + args);
    }
}
