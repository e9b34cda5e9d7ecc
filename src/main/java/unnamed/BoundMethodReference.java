/*
 * Adapts a bound method reference to Function1. On each call the receiver given to the constructor
 * is cast to InvalidationTrackerHelper and handed the argument as a Set, and Unit is returned.
 */
package unnamed;

import java.util.Set;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A bound reference to a one-argument method, called as a Function1. Kind 1 is
 * InvalidationTrackerHelper.notifyInvalidatedObservers(Set).
 */
public final class BoundMethodReference extends FunctionReferenceImpl implements Function1 {
    public final int kind;

    public BoundMethodReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int unused, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    /**
     * kind is not consulted, so every call goes to notifyInvalidatedObservers; an argument that is
     * not a Set fails with ClassCastException.
     */
    @Override
    public final Object invoke(Object value) {
        ((InvalidationTrackerHelper) this.receiver).notifyInvalidatedObservers((Set) value);
        return kotlin.Unit.INSTANCE;
    }
}
