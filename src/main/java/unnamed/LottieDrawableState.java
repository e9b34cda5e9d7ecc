package unnamed;

import java.util.ArrayList;

/**
 * An animation being played: its composition once loaded (a), its animator (b), and the changes
 * made before the composition was there (f), run once it is.
 */
public final class LottieDrawableState {
    public AnimationComposition a;
    public final FrameRangeAnimator b = new FrameRangeAnimator();
    public final ArrayList f = new ArrayList();

    /** Starts the played range at the given frame. */
    public final void s(int minFrame) {
        FrameRangeAnimator animator = this.b;
        animator.j((float) minFrame, animator.k);
    }

    /** Moves to the frame at the given fraction of the composition, or once it is loaded. */
    public final void u(float progress) {
        AnimationComposition composition = this.a;
        if (composition == null) {
            this.f.add(new ProgressAction(this, progress, 2));
            return;
        }
        FrameRangeAnimator animator = this.b;
        animator.frame = Math.max(animator.j, Math.min(animator.k, FloatInterpolation.lerp(composition.l, composition.m, progress)));
    }
}
