/*
 * Lets a window layout consumer's accept method be passed as a one-argument Kotlin function.
 */
package unnamed;

import androidx.window.extensions.layout.WindowLayoutInfo;
import androidx.window.layout.adapter.extensions.MulticastConsumer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A bound reference to a one-argument method, called as a Function1. Kind 1 is
 * MulticastConsumer.accept(WindowLayoutInfo).
 */
public final class MethodCallbackAdapter extends FunctionReferenceImpl implements Function1 {
    public final int kind;

    public MethodCallbackAdapter(int kind, Object receiver, Class owner, String name, String signature, int flags, int unused) {
        // Arity 1, matching the single argument of invoke.
        super(1, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    /**
     * Works the same for every kind: casts the receiver and value, so other types fail with
     * ClassCastException, and returns Unit.
     */
    @Override
    public final Object invoke(Object value) {
        ((MulticastConsumer) this.receiver).accept((WindowLayoutInfo) value);
        return kotlin.Unit.INSTANCE;
    }
}
