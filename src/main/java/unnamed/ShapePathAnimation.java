package unnamed;

import java.util.List;

/**
 * The animation of a value through its keyframes.
 */
public final class ShapePathAnimation {
    public final List keyframes;

    public ShapePathAnimation(List keyframes) {
        this.keyframes = keyframes;
    }
}
