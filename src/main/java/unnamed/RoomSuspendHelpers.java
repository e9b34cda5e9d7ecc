package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/** Static helpers of the Room copies, called with the continuation to resume. */
public final class RoomSuspendHelpers {
    private RoomSuspendHelpers() {
    }

    /**
     * Runs block on a connection of the database, read-only and inside a transaction as asked,
     * suspending until it is done.
     */
    public static Object performSuspending(Continuation continuation, RoomDatabase db, boolean isReadOnly, boolean inTransaction, Function1 block) {
        return DBUtil.performSuspending(db, isReadOnly, inTransaction, block, continuation);
    }
}
