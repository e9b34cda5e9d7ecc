package unnamed;

import android.text.EmojiConsistency;

import java.util.Set;

/**
 * The platform's emoji sequences to leave alone (API 34 and later).
 */
public final class ExecutorApi34 {
    public static Set create() {
        return EmojiConsistency.getEmojiConsistencySet();
    }
}
