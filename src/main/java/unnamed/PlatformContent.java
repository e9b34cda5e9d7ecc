package unnamed;

import android.view.ContentInfo;

/**
 * Content passed to a view (clip, source, flags, link, extras), kept as the platform's
 * ContentInfo from API 31 on.
 */
public final class PlatformContent {
    public final ContentInfo info;

    public PlatformContent(ContentInfo info) {
        this.info = info;
    }

    public final ContentInfo toContentInfo() {
        return this.info;
    }

    @Override
    public final String toString() {
        return "ContentInfoCompat{" + this.info + "}";
    }
}
