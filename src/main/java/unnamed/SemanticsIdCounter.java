/*
 * Holds one shared AtomicInteger, so ids can be taken from any thread.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Hands out semantics ids.
 */
public final class SemanticsIdCounter {
    public static final AtomicInteger nextId = new AtomicInteger();

    private SemanticsIdCounter() {
    }
}
