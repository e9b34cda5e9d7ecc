package unnamed;

import android.view.Choreographer;

/**
 * A frame clock over a choreographer.
 */
public final class ChoreographerClock {
    public final Object choreographer;

    public ChoreographerClock(Choreographer choreographer) {
        this.choreographer = choreographer;
    }
}
