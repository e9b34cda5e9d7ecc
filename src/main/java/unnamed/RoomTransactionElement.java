package unnamed;

import androidx.room.TransactionElement;

import kotlin.coroutines.CoroutineContext;

/** The key of Room's transaction element in a coroutine context: a transaction is open there. */
public final class RoomTransactionElement {
    @SuppressWarnings("unchecked")
    public static final CoroutineContext.Key<CoroutineContext.Element> KEY = (CoroutineContext.Key) TransactionElement.Key;

    private RoomTransactionElement() {
    }
}
