package unnamed;

import com.google.android.gms.tasks.Task;

/**
 * The installation's identity service: a task for its auth token (an AuthToken) and one for its
 * installation id (a String).
 */
public interface IdentityService extends IdentityProvider {
    Task getTokenTask();

    Task getIdTask();
}
