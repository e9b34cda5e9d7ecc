/*
 * Declares two operations: init, taking a context, an executor and a consumer, and attachListener,
 * taking a consumer.
 */
package unnamed;

import android.content.Context;

import androidx.core.util.Consumer;

import java.util.concurrent.Executor;

public interface LayoutListenerBackend {
  void init(Context context, Executor store, Consumer factory);

  void attachListener(Consumer saved);
}
