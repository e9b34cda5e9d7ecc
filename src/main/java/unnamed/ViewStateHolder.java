package unnamed;

import java.util.ArrayList;

/**
 * Two helpers under one name, as its callers use it. Built around an object, it writes that
 * object's toString as "Name{key=value, ...}" from the pairs added. Built with a kind, it is a
 * value callback: it hands out value, or what a subclass computes from the keyframe info.
 */
public class ViewStateHolder {
    public final int kind;
    public final Object target;
    public final ArrayList parts = new ArrayList();
    public final KeyframeInfo frameInfo = new KeyframeInfo();
    public Object value;

    public ViewStateHolder(Object target) {
        this.kind = 0;
        this.target = target;
    }

    public ViewStateHolder(int kind) {
        this.kind = kind;
        this.target = null;
    }

    /** Built with a kind, a value and the pointer input of the event they come from. */
    public ViewStateHolder(int kind, Object value, Object inputData) {
        this(kind);
        this.value = value;
        this.inputData = inputData;
    }

    public ViewStateHolder add(Object value, String name) {
        this.parts.add(name + "=" + value);
        return this;
    }

    @Override
    public String toString() {
        if (this.target == null) {
            return super.toString();
        }
        StringBuilder sb = new StringBuilder(this.target.getClass().getSimpleName()).append('{');
        for (int i = 0; i < this.parts.size(); i++) {
            if (i > 0) {
                sb.append(", ");
            }
            sb.append(this.parts.get(i));
        }
        return sb.append('}').toString();
    }

    public Object getValue(KeyframeInfo frameInfo) {
        return this.value;
    }

    public final Object fillParams(float startFrame, float endFrame, Object startValue, Object endValue, float linearProgress, float interpolatedProgress, float overallProgress) {
        KeyframeInfo info = this.frameInfo;
        info.startFrame = startFrame;
        info.endFrame = endFrame;
        info.startValue = startValue;
        info.endValue = endValue;
        info.linearProgress = linearProgress;
        info.interpolatedProgress = interpolatedProgress;
        info.overallProgress = overallProgress;
        return getValue(info);
    }

    /** The pointer input of the platform event a pointer dispatch started from. */
    public Object inputData;
}
