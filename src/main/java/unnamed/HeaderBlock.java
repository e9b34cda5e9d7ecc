package unnamed;

import java.util.List;

/**
 * A manifest section: its headers, and where it starts in the manifest and how many bytes it
 * spans.
 */
public final class HeaderBlock {
    public final List headers;
    public final int start;
    public final int length;

    public HeaderBlock(List headers, int start, int length) {
        this.headers = headers;
        this.start = start;
        this.length = length;
    }
}
