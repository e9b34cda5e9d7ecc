/*
 * Zero-argument lambda that, when getValue2 runs, writes false, the stored time and the stored
 * duration into fields a, b and c of the object from owner.i0(). If c() on store's listener
 * returns a UnaryFunction, that object is passed to it. The lambda then returns Unit.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class ScheduledAction extends Lambda implements ValueHolder {
    public final TimingHolder owner;
    public final long time;
    public final long duration;
    public final StatusChecker store;

    public ScheduledAction(TimingHolder owner, long time, long duration, StatusChecker store) {
        super(0);
        this.owner = owner;
        this.time = time;
        this.duration = duration;
        this.store = store;
    }

    @Override
    public final Object getValue2() {
        TimingHolder bulletContainer = this.owner;
        bulletContainer.i0().a = false;
        bulletContainer.i0().b = this.time;
        bulletContainer.i0().c = this.duration;
        UnaryFunction listener = this.store.listener.c();
        if (listener != null) {
            listener.i(bulletContainer.i0());
        }
        return UnitHolder.UNIT;
    }
}
