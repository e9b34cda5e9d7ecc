package unnamed;

import android.view.View;

/**
 * Told of the window insets a view gets, and of the view being attached or detached (attaching
 * asks for the insets again).
 */
public interface InsetsListener extends View.OnAttachStateChangeListener {
    InsetsSnapshot onApplyWindowInsets(View view, InsetsSnapshot insets);

    @Override
    default void onViewAttachedToWindow(View view) {
        view.requestApplyInsets();
    }

    @Override
    default void onViewDetachedFromWindow(View view) {
    }
}
