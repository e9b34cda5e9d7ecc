package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.emoji2.text.EmojiCompat;

/**
 * Told when emoji loading ends: the result turns true on success, and the owner keeps a fixed
 * state from then on (true on success, false on failure).
 */
public final class LoadCallback extends EmojiCompat.InitCallback {
    public final MutableState result;
    public final TypedWrapper owner;

    public LoadCallback(MutableState result, TypedWrapper owner) {
        this.result = result;
        this.owner = owner;
    }

    @Override
    public void onInitialized() {
        this.result.setValue(Boolean.TRUE);
        this.owner.delegate = new FixedFlag(true);
    }

    @Override
    public void onFailed(Throwable throwable) {
        this.owner.delegate = new FixedFlag(false);
    }
}
