package unnamed;

import android.content.ContextWrapper;

import kotlin.jvm.functions.Function1;

/**
 * One-argument lambdas selected by kind. Kind 22 steps from a context to the one it wraps, or null.
 */
public final class IndexedFunction implements Function1 {
    public final int kind;

    public IndexedFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        return obj instanceof ContextWrapper ? ((ContextWrapper) obj).getBaseContext() : null;
    }
}
