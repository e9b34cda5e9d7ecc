/*
 * Layout backend that registers nothing and at once reports a window layout with an empty feature
 * list.
 */
package unnamed;

import android.content.Context;

import androidx.core.util.Consumer;
import androidx.window.layout.WindowLayoutInfo;

import kotlin.collections.EmptyList;

import java.util.concurrent.Executor;

public class NoOpInitializer implements LayoutListenerBackend {
    @Override
    public void attachListener(Consumer layoutListener) {
    }

    @Override
    public void init(Context context, Executor windowToken, Consumer layoutListener) {
        // The empty layout is delivered straight away on the calling thread, not through the
        // executor.
        layoutListener.accept(new WindowLayoutInfo(EmptyList.INSTANCE));
    }
}
