package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The owner of the suspend function process; its continuation (ResultTask) re-enters it when
 * resumed.
 */
public abstract class ListenerHolder {
    /** The view a listener of this holder acts on. */
    public Object view;

    public abstract Object process(Continuation continuation);
}
