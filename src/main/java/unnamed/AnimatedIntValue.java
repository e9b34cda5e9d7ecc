package unnamed;

import java.util.List;

/**
 * An animated whole number (an opacity): its keyframes; createAnimation gives the animation.
 */
public final class AnimatedIntValue {
    public final List keyframes;

    public AnimatedIntValue(List keyframes) {
        this.keyframes = keyframes;
    }

    public Object createAnimation() {
        return new ShapePathAnimation(this.keyframes);
    }
}
