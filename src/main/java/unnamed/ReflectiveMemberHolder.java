/*
 * A Kotlin property reference whose value is the simple class name of the bound receiver;
 * computeReflected reads KClassFactory.a and returns this instance itself.
 */
package unnamed;

import kotlin.jvm.internal.PropertyReference0Impl;
import kotlin.reflect.KCallable;

public final class ReflectiveMemberHolder extends PropertyReference0Impl implements ValueHolder {
    public ReflectiveMemberHolder(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }

    @Override
    public final Object getValue2() {
        // Returns the simple class name of the bound receiver.
        return this.receiver.getClass().getSimpleName();
    }

    @Override
    public final KCallable computeReflected() {
        KClassFactory.a.getClass();
        return this;
    }
}
