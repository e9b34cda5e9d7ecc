/*
 * Progress update for a LottieDrawableState that either runs now or waits. Kinds 0 and 1 read the
 * owner's a field. While that field is null, they put a fresh copy of themselves on the owner's f
 * collection and stop; otherwise they interpolate progress between that object's l and m values.
 * Any other kind hands the raw progress to u.
 */
package unnamed;

public final class ProgressAction implements LazyCompositionTask {
    public final int kind;
    public final LottieDrawableState owner;
    public final float progress;

    public ProgressAction(LottieDrawableState motionController, float progress, int kind) {
        this.kind = kind;
        this.owner = motionController;
        this.progress = progress;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                AnimationComposition composition = this.owner.a;
                if (composition == null) {
                    this.owner.f.add(new ProgressAction(this.owner, this.progress, 0));
                    return;
                } else {
                    FrameRangeAnimator animator = this.owner.b;
                    float start = composition.l;
                    float end = composition.m;
                    float progress = this.progress;
                    animator.j(animator.j, FloatInterpolation.lerp(start, end, progress));
                    return;
                }
            case 1:
                AnimationComposition pendingComposition = this.owner.a;
                if (pendingComposition == null) {
                    this.owner.f.add(new ProgressAction(this.owner, this.progress, 1));
                    return;
                } else {
                    // The interpolated value is cast to int, which truncates toward zero (e.g.
                    // 20.7 becomes 20), before it reaches s.
                    this.owner.s((int) FloatInterpolation.lerp(pendingComposition.l, pendingComposition.m, this.progress));
                    return;
                }
            default:
                this.owner.u(this.progress);
                return;
        }
    }
}
