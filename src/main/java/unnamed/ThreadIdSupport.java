/*
 * Returns the calling thread's id, as reported by Thread.getId().
 */
package unnamed;

/**
 * Thread ids.
 */
public final class ThreadIdSupport {
    private ThreadIdSupport() {
    }

    public static long currentThreadId() {
        return Thread.currentThread().getId();
    }
}
