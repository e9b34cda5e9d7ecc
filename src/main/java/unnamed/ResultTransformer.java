package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The owner of the suspend function transform; its continuation re-enters it when resumed.
 */
public abstract class ResultTransformer {
    public abstract Object transform(Continuation continuation);
}
