/*
 * Wraps each ContentInfo.Builder step in a static call: make the builder from a clip and its
 * source, then set the link URI, flags and extras on it.
 */
package unnamed;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;

import androidx.annotation.RequiresApi;

/**
 * Holder of the platform content-info builder calls (API 31 and above).
 */
@RequiresApi(31)
public final class ContentInfoHelpers {
    private ContentInfoHelpers() {
    }

    /**
     * The clip is the content itself and source says where it came from, both passed straight to
     * the platform builder.
     */
    public static ContentInfo.Builder newBuilder(ClipData clip, int source) {
        return new ContentInfo.Builder(clip, source);
    }

    public static void setLinkUri(ContentInfo.Builder builder, Uri uri) {
        builder.setLinkUri(uri);
    }

    public static void setFlags(ContentInfo.Builder builder, int flags) {
        builder.setFlags(flags);
    }

    public static void setExtras(ContentInfo.Builder builder, Bundle extras) {
        builder.setExtras(extras);
    }
}
