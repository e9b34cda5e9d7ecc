package unnamed;

import java.util.UUID;

/**
 * Makes new sessions: each gets a random id, and continues the given one (its first session id,
 * the next index), or starts a run when there is none.
 */
public class SessionFactory {

    public SessionDetails createSession(SessionDetails current) {
        String sessionId = UUID.randomUUID().toString().replace("-", "").toLowerCase();
        String firstSessionId = current == null ? sessionId : current.firstSessionId;
        int sessionIndex = current == null ? 0 : current.sessionIndex + 1;
        return new SessionDetails(sessionId, firstSessionId, sessionIndex, System.currentTimeMillis() * 1000L);
    }
}
