package unnamed;

import java.util.List;

/**
 * An animated shape path: its keyframes.
 */
public final class AnimatedPathValue {
    public final List keyframes;

    public AnimatedPathValue(List keyframes) {
        this.keyframes = keyframes;
    }
}
