package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Owner of a suspend function that resumes with two packed velocities (consumed and available)
 * and its continuation.
 */
public interface ResumableOwner {
    Object resume(long consumed, long available, Continuation continuation);
}
