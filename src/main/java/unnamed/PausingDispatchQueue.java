package unnamed;

import java.util.ArrayDeque;

/**
 * Runs queued tasks in order while it is neither paused nor finished; once finished, drainQueue
 * runs what is left.
 */
public final class PausingDispatchQueue {
    public boolean paused = true;
    public boolean finished;
    public boolean isDraining;
    public final ArrayDeque<Runnable> queue = new ArrayDeque<>();

    public final void pause() {
        this.paused = true;
    }

    public final void resume() {
        if (!this.paused) {
            return;
        }
        if (this.finished) {
            throw new IllegalStateException("Cannot resume a finished dispatcher");
        }
        this.paused = false;
        drainQueue();
    }

    public final boolean canRun() {
        return this.finished || !this.paused;
    }

    public final void drainQueue() {
        // A task that queues more work while draining is picked up by the running loop.
        if (this.isDraining) {
            return;
        }
        try {
            this.isDraining = true;
            while (!this.queue.isEmpty() && canRun()) {
                this.queue.poll().run();
            }
        } finally {
            this.isDraining = false;
        }
    }
}
