package unnamed;

import android.view.Window;

import androidx.appcompat.widget.Toolbar;

/**
 * A toolbar standing in for an action bar: its toolbar and the window callback told of its menu.
 */
public final class ToolbarActionController {
    public final Decor toolbarWrapper;
    public final Window.Callback windowCallback;

    public ToolbarActionController(Toolbar toolbar, Window.Callback windowCallback) {
        this.toolbarWrapper = new Decor(toolbar);
        this.windowCallback = windowCallback;
    }

    /** The toolbar the action bar is drawn with. */
    public static final class Decor {
        public final Toolbar toolbar;

        public Decor(Toolbar toolbar) {
            this.toolbar = toolbar;
        }
    }
}
