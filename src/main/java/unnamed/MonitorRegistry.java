package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Where the monitoring client of keyset primitives is registered. With none registered,
 * defaultClient, which records nothing, is used.
 */
public final class MonitorRegistry {
    public static final MonitorRegistry holder = new MonitorRegistry();
    public static final MonitorClient defaultClient = new MonitorClient() {
    };

    public final AtomicReference<MonitorClient> local = new AtomicReference<>();
}
