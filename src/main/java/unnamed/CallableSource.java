package unnamed;

import java.util.concurrent.Callable;

/**
 * The head of the cache chain: calls its callable for each observer, on the thread that subscribes,
 * and hands on the value or the failure.
 */
public final class CallableSource extends StateBase2 {
    public final Callable<?> callable;

    public CallableSource(Callable<?> callable) {
        this.callable = callable;
    }

    @Override
    public void subscribe(ResultObserver observer) {
        Object value;
        try {
            value = callable.call();
        } catch (Throwable e) {
            observer.onError(e);
            return;
        }
        observer.onSuccess(value);
    }
}
