/*
 * One-argument callback with two behaviours chosen by kind, and it always returns Unit. Kind 0
 * takes a focus event and asks the owner's focus owner to move focus in the event's direction. Any
 * other kind takes a function and runs it on the owner's handler thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class ViewActionCallback extends Lambda implements Function1 {
    public final ViewHolderOwner view;
    public final int kind;

    public ViewActionCallback(
        ViewHolderOwner owner,
        int kind
    ) {
        super(1);
        this.kind = kind;
        this.view = owner;
    }

    @Override
    public final Object invoke(Object p0) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                FocusEventArgs event = (FocusEventArgs) p0;
                ViewHolderOwner focusTarget = view;
                int direction = event.value;
                FocusTargetOwner focusOwner = (FocusTargetOwner) focusTarget.getFocusOwner();
                FocusRectProvider rectProvider = (ViewHolderOwner) focusOwner.owner;
                // Shared flag given to FocusCallback; it starts false.
                Ref.ObjectRef focused = new Ref.ObjectRef();
                focused.element = Boolean.FALSE;
                // Read before the move so that the state afterwards can be compared with it.
                FocusState previousState = focusOwner.currentState();
                Boolean result = focusOwner.moveFocus(direction,
                        rectProvider.getEmbeddedViewFocusRect(),
                        new FocusCallback(focused, direction));
                // True when the move did not return TRUE or left the focus state as it was.
                boolean unchangedOrFailed =
                    !BatteryIconProvider
                        .areEqual(result, Boolean.TRUE)
                        || previousState == focusOwner.currentState();
                if (unchangedOrFailed
                    && result != null
                    && focused.element != null
                    && result)
                    ((Boolean) focused.element).booleanValue();
                break;
            default:
                ViewHolderOwner owner = view;
                Function0 action = (Function0) p0;
                owner.getUncaughtExceptionHandler$ui();
                Handler handler = owner.getHandler();
                // A null handler gives a null looper, and on a thread with no looper myLooper is
                // also null, so in that case the action runs at once.
                Looper looper = handler != null ? handler.getLooper() : null;
                if (looper == Looper.myLooper()) {
                    action.invoke();
                } else {
                    handler = owner.getHandler();
                    if (handler != null) {
                        // From any other thread the action is posted to the handler. With no
                        // handler it is dropped.
                        handler.post(new FunctionRunnable(1, action));
                    }
                }
                break;
        }
        return unit;
    }
}
