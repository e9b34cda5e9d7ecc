package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The owner of the suspend function process; its continuation (ResultTask) re-enters it when
 * resumed.
 */
public abstract class ListenerHolder {
    /** The view a listener of this holder acts on. */
    public Object view;
    /** The init tasks still to run; null once they have run. */
    public Object callbacks;
    /** The application context an image loader's builder holds; its caches are built from it. */
    public Object value;

    public abstract Object process(Continuation continuation);
}
