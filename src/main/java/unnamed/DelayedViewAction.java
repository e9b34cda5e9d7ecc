package unnamed;

/** Something a view does a moment after it is asked, on the main thread (DelayedActionCoroutine runs it). */
public interface DelayedViewAction {
	void Q();
}
