package unnamed;

import android.widget.EditText;

/**
 * The emoji support of an edit text: the field (target) and the watcher that processes its text
 * (attachment).
 */
public final class CompositeHelper {
    public final EditText target;
    public final EmojiTextWatcher attachment;

    public CompositeHelper(EditText target) {
        this.target = target;
        this.attachment = new EmojiTextWatcher(target);
        target.addTextChangedListener(this.attachment);
    }
}
