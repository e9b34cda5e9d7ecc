/*
 * Pairs an initially empty atomic reference with a scheduler handle from SchedulerFactory.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class ReferenceHolder {
    public final AtomicReference reference = new AtomicReference(null);
    public final SchedulerHandle scheduler = SchedulerFactory.create();
}
