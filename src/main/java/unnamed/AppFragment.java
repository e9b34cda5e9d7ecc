package unnamed;

/**
 * A fragment's animation state, made when first needed.
 */
public class AppFragment {
    public Object animationInfo;

    public final Object ensureAnimationInfo() {
        if (this.animationInfo == null) {
            this.animationInfo = new Object();
        }
        return this.animationInfo;
    }
}
