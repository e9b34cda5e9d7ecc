package unnamed;

import java.util.Map;

/**
 * What the session store keeps: the current session, when the app went to the background
 * (milliseconds, null while in front) and the pid of each of the app's processes by name (null when
 * not known).
 */
public final class SessionData {
    public static final SessionDataCompanion Companion = new SessionDataCompanion();

    public final SessionDetails sessionDetails;
    public final Long backgroundTime;
    public final Map processDataMap;

    public SessionData(SessionDetails sessionDetails, Long backgroundTime, Map processDataMap) {
        this.sessionDetails = sessionDetails;
        this.backgroundTime = backgroundTime;
        this.processDataMap = processDataMap;
    }
}
