package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * An animated value over a list of keyframes. Listeners (Runnables) run whenever the progress
 * changes; a value callback, when set, supplies the value instead of the keyframes.
 */
public abstract class AnimationBase {
    public final List keyframes;
    public final ArrayList listeners = new ArrayList();
    public ViewStateHolder valueCallback;
    public float progress;

    public AnimationBase(List keyframes) {
        this.keyframes = keyframes;
    }

    public final void setValueCallback(ViewStateHolder valueCallback) {
        this.valueCallback = valueCallback;
    }

    public float getEndProgress() {
        return 1.0f;
    }

    public abstract Object getValue();

    public abstract Object getValueAt(KeyframeData keyframe, float fraction);

    public void notifyListeners() {
        for (int i = 0; i < this.listeners.size(); i++) {
            ((Runnable) this.listeners.get(i)).run();
        }
    }

    public void setProgress(float progress) {
        if (progress == this.progress) {
            return;
        }
        this.progress = progress;
        notifyListeners();
    }
}
