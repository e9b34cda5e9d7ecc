/*
 * Animation callbacks for an ActionBarContextView: on start the listener clears the view's
 * mVisibilityAnim field and calls the library accessor access$101 with savedOffset, and on end it
 * restores VISIBLE. A cancel sets a flag that makes the next start do nothing until an end resets
 * it. With the no-argument constructor the owner is a byte array, so both view branches are
 * skipped and only the cancelled flag changes.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.ActionBarContextView;

public final class ContextBarAnimationListener
        implements ViewAnimationListener
{
    public int savedOffset;
    public final Object owner;
    public boolean cancelled;

    public ContextBarAnimationListener()
    {
        super();
        this.owner = new byte[65536];
    }

    @Override
    public void onAnimationCancel() {
        cancelled = true;
        return;
    }

    @Override
    public void onAnimationEnd() {
        // The bar's own super.setVisibility, reached through the library's accessor for it.
        if (owner instanceof ActionBarContextView) {
            PrivateMembers.call(ActionBarContextView.class, null, "access$001", owner, View.VISIBLE);
        }
        cancelled = false;
    }

    @Override
    public void onAnimationStart() {
        if (cancelled || !(owner instanceof ActionBarContextView)) {
            return;
        }
        ActionBarContextView view = (ActionBarContextView) owner;
        PrivateMembers.set(ActionBarContextView.class, view, "mVisibilityAnim", null);
        PrivateMembers.call(ActionBarContextView.class, null, "access$101", view, savedOffset);
    }

    public ContextBarAnimationListener(ActionBarContextView owner)
    {
        super();
        this.owner = owner;
        cancelled = false;
    }
}
