package unnamed;

import androidx.appcompat.view.menu.MenuBuilder;

/**
 * A panel of an activity's compat delegate: its feature id and its menu.
 */
public final class PanelState {
    public final int featureId;
    public MenuBuilder menu;

    public PanelState(int featureId) {
        this.featureId = featureId;
    }
}
