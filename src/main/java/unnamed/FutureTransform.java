package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Turns a finished step's result into the future of the next one.
 */
public interface FutureTransform {
    ListenableFuture toVoidResult(Object input);
}
