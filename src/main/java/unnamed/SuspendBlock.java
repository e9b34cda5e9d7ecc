/*
 * A coroutine block that signals a file change: invoking it sends one Unit into its owner's event
 * channel and then completes with Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Blocks run in a coroutine; kind 10 sends a change event of a file watcher.
 */
public final class SuspendBlock implements Function2<Object, Continuation<? super Object>, Object> {
    public final Object owner;
    public final Continuation continuation;
    public final int kind;

    public SuspendBlock(Object owner, Continuation continuation, int kind) {
        this.owner = owner;
        this.continuation = continuation;
        this.kind = kind;
    }

    /**
     * owner must be a FileWatcher, or the cast throws. sendBlocking holds the calling thread until
     * the channel accepts the event.
     */
    @Override
    public Object invoke(Object scope, Continuation<? super Object> completion) {
        ((FileWatcher) this.owner).events.sendBlocking(Unit.INSTANCE);
        return Unit.INSTANCE;
    }
}
