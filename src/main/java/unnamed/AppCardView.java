package unnamed;

import android.content.Context;

import com.google.android.material.card.MaterialCardView;

/**
 * One row of the app list: a card holding an AppItemContainer.
 */
public final class AppCardView extends MaterialCardView {
    private final AppItemContainer container;

    public AppCardView(Context context) {
        super(context);
        container = new AppItemContainer(context);
        addView(container, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public AppItemContainer getContainer() {
        return container;
    }
}
