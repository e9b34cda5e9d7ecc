package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The owner of the suspend function resume(key, parent); its continuation re-enters it through
 * the static form, which takes the owner first.
 */
public interface SuspendCoordinator {
    Object resume(String key, ParentState parent, Continuation continuation);

    static Object resume(SuspendCoordinator owner, String key, ParentState parent, Continuation continuation) {
        return owner.resume(key, parent, continuation);
    }
}
