package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A frame callback that only waits for the frame; kind tells which loop awaits it.
 */
public final class FrameCallback implements Function1<Long, Unit> {
    public FrameCallback(int kind) {
    }

    @Override
    public Unit invoke(Long frameTimeNanos) {
        return Unit.INSTANCE;
    }
}
