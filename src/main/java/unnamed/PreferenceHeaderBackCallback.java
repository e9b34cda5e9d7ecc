package unnamed;

import androidx.preference.PreferenceHeaderFragmentCompat;

/**
 * kind 0 is owned by a host directly; kind 1 by a fragment whose g0() must be a
 * PreferenceHeaderHost.
 */
public final class PreferenceHeaderBackCallback extends j23 implements BackCallbackListener {
    public final int kind;
    public final Object owner;

    @Override
    public final void enableCallback() {
        switch (kind) {
            case 0:
                // Both kinds toggle the enabled state the same way.
                g(true);
                return;
            default:
                g(true);
                return;
        }
    }

    @Override
    public final void disableCallback() {
        switch (kind) {
            case 0:
                g(false);
                return;
            default:
                g(false);
                return;
        }
    }

    @Override
    public final void detachFromFragment() {
        switch (kind) {
            case 0:
                ((PreferenceHeaderHost) this.owner).removeBackCallback();
                return;
            // Looks up the host again through the fragment at detach time.
            default:
                ((PreferenceHeaderHost) ((PreferenceHeaderFragmentCompat) this.owner).g0()).removeBackCallback();
                return;
        }
    }

    public PreferenceHeaderBackCallback(PreferenceHeaderFragmentCompat fragment) {
        // Starts enabled.
        super(true);
        this.kind = 1;
        this.owner = fragment;
        PreferenceHeaderHost fragmentHost = (PreferenceHeaderHost) fragment.g0();
        // Registers with the host during construction; a g0() that is not a PreferenceHeaderHost
        // fails with ClassCastException.
        fragmentHost.backCallbacks.add(this);
    }

    public PreferenceHeaderBackCallback(PreferenceHeaderHost host) {
        super(true);
        this.kind = 0;
        this.owner = host;
        ((PreferenceHeaderHost) this.owner).backCallbacks.add(this);
    }
}
