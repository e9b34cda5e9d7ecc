package unnamed;

import java.util.List;

/**
 * A text with its styled ranges (null when it has none).
 */
public final class StyledText {
    public final List ranges;
    public final String text;

    public StyledText(List ranges, String text) {
        this.ranges = ranges;
        this.text = text;
    }
}
