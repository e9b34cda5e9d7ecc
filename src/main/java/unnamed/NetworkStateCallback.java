/*
 * Forwards connectivity callbacks to TaggedHolder.updateNetworkState with the monitor and network,
 * flagging true when a network becomes available and false when it is lost.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;

/**
 * Passes network changes to the monitor that registered it.
 */
public final class NetworkStateCallback extends ConnectivityManager.NetworkCallback {
    public final TaggedHolder monitor;

    public NetworkStateCallback(TaggedHolder monitor) {
        this.monitor = monitor;
    }

    @Override
    public void onAvailable(Network network) {
        TaggedHolder.updateNetworkState(this.monitor, network, true);
    }

    @Override
    public void onLost(Network network) {
        TaggedHolder.updateNetworkState(this.monitor, network, false);
    }
}
