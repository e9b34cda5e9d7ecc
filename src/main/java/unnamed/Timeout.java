package unnamed;

import java.io.InterruptedIOException;

/**
 * A time limit for blocking I/O. checkTimeout fails once the thread is interrupted or the deadline
 * has passed.
 */
public class Timeout {
    public boolean hasDeadline;
    /** A System.nanoTime() value; only read when hasDeadline is set. */
    public long deadlineNanoTime;

    public void checkTimeout() throws InterruptedIOException {
        if (Thread.currentThread().isInterrupted()) {
            throw new InterruptedIOException("interrupted");
        }
        if (this.hasDeadline && this.deadlineNanoTime - System.nanoTime() <= 0L) {
            throw new InterruptedIOException("deadline reached");
        }
    }
}
