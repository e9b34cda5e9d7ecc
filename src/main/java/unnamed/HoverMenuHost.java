package unnamed;

import android.os.Handler;

import java.util.ArrayList;

/**
 * A cascading menu popup as its hover callbacks see it: the handler of the delayed submenu actions
 * and the menus shown, outermost first.
 */
public final class HoverMenuHost {
    public final Handler handler;
    public final ArrayList items = new ArrayList();
    /** True while a submenu is closed for another one to open. */
    public boolean shouldCloseImmediately;

    public HoverMenuHost(Handler handler) {
        this.handler = handler;
    }
}
