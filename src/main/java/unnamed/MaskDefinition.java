package unnamed;

/**
 * A mask of an animation layer: its path and its opacity.
 */
public final class MaskDefinition {
    public final AnimatedPathValue path;
    public final AnimatedIntValue opacity;

    public MaskDefinition(AnimatedPathValue path, AnimatedIntValue opacity) {
        this.path = path;
        this.opacity = opacity;
    }
}
