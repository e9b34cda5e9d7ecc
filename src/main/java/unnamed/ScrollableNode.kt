package unnamed

/** A scrollable element and the scroll logic it drives. */
class ScrollableNode(@JvmField val logic: ScrollLogic)
