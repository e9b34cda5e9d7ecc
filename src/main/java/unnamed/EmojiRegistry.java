package unnamed;

import androidx.emoji2.text.EmojiCompat;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * Who waits for the emoji data to load (initCallbacks, under lock) and how far loading is
 * (loadState, as EmojiCompat counts it).
 */
public final class EmojiRegistry {
    private static final EmojiRegistry INSTANCE = new EmojiRegistry();

    public final ReadWriteLock lock = new ReentrantReadWriteLock();
    public final Set<EmojiCompat.InitCallback> initCallbacks = new HashSet<>();

    public static EmojiRegistry get() {
        return INSTANCE;
    }

    public int getLoadState() {
        return EmojiCompat.isConfigured() ? EmojiCompat.get().getLoadState() : EmojiCompat.LOAD_STATE_DEFAULT;
    }
}
