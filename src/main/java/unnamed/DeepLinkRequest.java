package unnamed;

import android.net.Uri;

/**
 * A request to navigate by deep link: a uri, an action and a MIME type, each optional.
 */
public final class DeepLinkRequest {
    public final Uri uri;
    public final String action;
    public final String mimeType;

    public DeepLinkRequest(Uri uri, String action, String mimeType) {
        this.uri = uri;
        this.action = action;
        this.mimeType = mimeType;
    }
}
