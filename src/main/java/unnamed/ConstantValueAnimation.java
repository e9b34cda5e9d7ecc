/*
 * Animation with an empty keyframe list whose value always comes from the callback's fillParams.
 * The fixed object is passed as both start and end value, and the current progress fills all three
 * progress slots.
 */
package unnamed;

import java.util.Collections;

public final class ConstantValueAnimation extends AnimationBase {
    public final Object constantValue;

    public ConstantValueAnimation(ViewStateHolder viewStateHolder, Object obj) {
        super(Collections.EMPTY_LIST);
        setValueCallback(viewStateHolder);
        this.constantValue = obj;
    }

    @Override // unnamed.AnimationBase
    public final float getEndProgress() {
        // Fixed at 1 because there are no keyframes to bound the progress range.
        return 1.0f;
    }

    @Override // unnamed.AnimationBase
    public final Object getValue() {
        ViewStateHolder holder = this.valueCallback;
        Object obj = this.constantValue;
        float f = this.progress;
        return holder.fillParams(0.0f, 0.0f, obj, obj, f, f, f);
    }

    @Override // unnamed.AnimationBase
    public final Object getValueAt(KeyframeData keyframe, float f) {
        // Ignores the keyframe, since only one value exists.
        return getValue();
    }

    @Override // unnamed.AnimationBase
    public final void notifyListeners() {
        if (this.valueCallback != null) {
            super.notifyListeners();
        }
    }

    @Override // unnamed.AnimationBase
    public final void setProgress(float f) {
        this.progress = f;
    }
}
