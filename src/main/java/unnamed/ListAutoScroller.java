package unnamed;

/**
 * Scrolls a drop-down list while a drag rests near its edge: animating while it runs, needsReset
 * to restart the ramp, needsCancel to send the list one cancel event first.
 */
public final class ListAutoScroller {
    public final DropDownList target;
    public final DropDownList listView;
    public final ScrollRamp scroller = new ScrollRamp();
    public boolean animating;
    public boolean needsReset;
    public boolean needsCancel;

    public ListAutoScroller(DropDownList target) {
        this.target = target;
        this.listView = target;
    }

    /** Whether the list can still scroll the way the ramp pushes it. */
    public final boolean shouldAnimate() {
        int direction = (int) Math.signum(this.scroller.velocityY);
        return direction != 0 && this.listView.canScrollList(direction);
    }
}
