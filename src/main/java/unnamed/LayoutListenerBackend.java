package unnamed;

import android.content.Context;

/**
 * The context, window token and listener come in through init. Listeners are attached separately
 * through attachListener.
 */
public interface LayoutListenerBackend {
  void init(Context context, WindowToken store, LayoutListener factory);

  void attachListener(LayoutListener saved);
}
