package unnamed;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

/**
 * Clips a view to a rounded rectangle; the radius is the view's height divided by kind (3: a
 * third of its height).
 */
public final class RoundOutlineProvider extends ViewOutlineProvider {
    public final int kind;
    public final View view;

    public RoundOutlineProvider(int kind, View view) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public void getOutline(View target, Outline outline) {
        outline.setRoundRect(0, 0, target.getWidth(), target.getHeight(), (float) target.getHeight() / kind);
    }
}
