package unnamed;

import androidx.concurrent.futures.ResolvableFuture;

/**
 * The future a completer resolves.
 */
public final class SafeFuture {
    public final ResolvableFuture<Object> delegate = ResolvableFuture.create();
}
