package unnamed;

import android.view.View;

import androidx.compose.runtime.CompositionContext;
import androidx.compose.ui.platform.WindowRecomposer_androidKt;

/** The composition context a view holds for the compositions below it. */
public final class ViewCompositions {
    private ViewCompositions() {
    }

    public static CompositionContext compositionContext(View view) {
        return WindowRecomposer_androidKt.getCompositionContext(view);
    }
}
