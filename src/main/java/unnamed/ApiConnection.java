package unnamed;

import com.google.android.gms.common.api.Api;

/**
 * The connection of an API's client to its service; told when it is connected.
 */
public abstract class ApiConnection {
    public final Api.Client client;

    protected ApiConnection(Api.Client client) {
        this.client = client;
    }

    public abstract void onConnected();
}
