package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A step of an animated container's switch: kind 0 runs before it, kind 1 after it.
 */
public final class ContainerCallback implements Function0 {
    public final AnimatedContainer container;
    public final int kind;

    public ContainerCallback(AnimatedContainer container, int kind) {
        this.container = container;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        this.container.onSwitchStep(this.kind);
        return Unit.INSTANCE;
    }
}
