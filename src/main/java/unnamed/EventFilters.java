package unnamed;

import com.google.common.collect.ImmutableList;

import java.util.HashSet;
import java.util.Set;

/**
 * What is kept from analytics logging through the connector: blocked origins, blocked events and
 * the parameters reserved to analytics itself (none of each here).
 */
public final class EventFilters {
    public static final Set<String> blockedOrigins = new HashSet<>();
    public static final Set<String> blockedEvents = new HashSet<>();
    public static final ImmutableList<String> reservedParams = ImmutableList.of();

    private EventFilters() {
    }
}
