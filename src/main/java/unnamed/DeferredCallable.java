/*
 * Builds a ClientSession from a SessionHolder's l value when kind is 0. For kind 1 it runs a
 * series of controller calls on a ClientHost and then always throws IllegalStateException, so call
 * never returns normally for that kind.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class DeferredCallable implements Callable {
    public final int kind;
    public final Object payload;

    public DeferredCallable(SessionHolder payload) {
        this.kind = 0;
        this.payload = payload;
    }

    public DeferredCallable(ClientHost payload, ClientRequest request, String name) {
        this.kind = 1;
        this.payload = payload;
    }

    @Override
    public final Object call() {
        int kind = this.kind;
        Object payload = this.payload;
        switch (kind) {
            case 0:
                SessionHolder holder = (SessionHolder) payload;
                return new ClientSession(holder.l);
            default: {
                // Runs the controller's checks, then always rejects the call
                ClientController controller = ((ClientHost) payload).a;
                // B runs first, then T is given the controller's h state, and then x runs on that
                // same state; their effects all happen before the exception is thrown.
                controller.B();
                ClientState state = controller.h;
                ClientController.T(state);
                state.x();
                throw new IllegalStateException("Unexpected call on client side");
            }
        }
    }
}
