/*
 * Callable that builds a fresh JsValue from a JsContext on each call. Kind 0 wraps the context's
 * plain value, and any other kind wraps its flagged value through the byte-tagged constructor.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class DeferredValueCallable implements Callable {
    public final int kind;
    public final JsContext context;

    public DeferredValueCallable(JsContext jsContext, int i) {
        this.kind = i;
        this.context = jsContext;
    }

    public final Object call() {
        int i = this.kind;
        JsContext jsContext = this.context;
        switch (i) {
            case 0:
                return new JsValue(jsContext.plainValue);
            default:
                return new JsValue(jsContext.flaggedValue, (byte) 0);
        }
    }
}
