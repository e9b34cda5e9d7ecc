package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.functions.Function1;

/**
 * Called with the focus target a search in the direction found: records in focused whether the
 * target now holds the focus.
 */
public final class FocusCallback implements Function1 {
    public final Ref.ObjectRef focused;
    public final int direction;

    public FocusCallback(Ref.ObjectRef focused, int direction) {
        this.focused = focused;
        this.direction = direction;
    }

    @Override
    public Object invoke(Object target) {
        this.focused.element = ((FocusTarget) target).getFocusState().isFocused();
        return Unit.INSTANCE;
    }
}
