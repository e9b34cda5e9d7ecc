package unnamed;

import android.view.View;

import androidx.core.view.ViewPropertyAnimatorListenerAdapter;

/**
 * Ends the fade-out of an action mode's bar (kind 2): the bar is hidden and made opaque again for
 * its next showing, and the fade dropped.
 */
public final class FadeOutListener extends ViewPropertyAnimatorListenerAdapter {
    public final int kind;
    public final ResourceHelper helper;

    public FadeOutListener(int kind, ResourceHelper helper) {
        this.kind = kind;
        this.helper = helper;
    }

    @Override
    public void onAnimationEnd(View view) {
        CompatDelegate delegate = (CompatDelegate) helper.getP2();
        delegate.actionModeView.setVisibility(View.GONE);
        delegate.actionModeView.setAlpha(1.0f);
        if (delegate.fadeAnim != null) {
            delegate.fadeAnim.setListener(null);
            delegate.fadeAnim = null;
        }
    }
}
