package unnamed;

import java.lang.ref.WeakReference;

/**
 * What an image loader learns from the system: whether the device is online. It lets go once
 * the loader is gone.
 */
public final class SystemCallbacksState {
    public final WeakReference loaderRef;
    public boolean online = true;
    public boolean shutdown;
    public boolean observingNetwork;

    public SystemCallbacksState(ImageLoaderCore loader) {
        this.loaderRef = new WeakReference<>(loader);
    }

    /** Starts watching the network, once. */
    public void registerNetworkObserver() {
        this.observingNetwork = true;
    }

    public void shutdown() {
        this.shutdown = true;
        this.observingNetwork = false;
    }
}
