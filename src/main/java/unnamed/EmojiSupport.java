package unnamed;

import androidx.emoji2.text.EmojiCompat;

/**
 * Whether emoji support (EmojiCompat) has been set up in this process.
 */
public abstract class EmojiSupport {
    public static boolean isSupported() {
        return EmojiCompat.isConfigured();
    }
}
