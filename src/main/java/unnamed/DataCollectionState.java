package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Whether crash data may be sent: the task completed once the user allows it.
 */
public final class DataCollectionState {
    public final TaskCompletionSource<Object> permissionTaskSource = new TaskCompletionSource<>();
}
