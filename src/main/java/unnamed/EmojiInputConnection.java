/*
 * Wraps an editor's input connection so that deleting text beside the cursor removes whole emoji
 * through EmojiCompat, otherwise falling back to the wrapped connection.
 */
package unnamed;

import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.widget.EditText;

import androidx.emoji2.text.EmojiCompat;

/**
 * An input connection that deletes whole emoji around the cursor, and passes everything else on.
 */
public final class EmojiInputConnection extends InputConnectionWrapper {
    public final EditText editText;

    public EmojiInputConnection(EditorInfo outAttrs, InputConnection connection, EditText editText) {
        // The false makes the wrapper immutable, so its target connection cannot be swapped later.
        super(connection, false);
        this.editText = editText;
        // EmojiCompat.get throws when EmojiCompat is not configured, so the editor info is updated
        // only after this check.
        if (EmojiCompat.isConfigured()) {
            EmojiCompat.get().updateEditorInfo(outAttrs);
        }
    }

    @Override
    public boolean deleteSurroundingText(int beforeLength, int afterLength) {
        // When EmojiCompat handles the deletion, the wrapped connection is never called; false
        // means the lengths count chars.
        return EmojiCompat.handleDeleteSurroundingText(this, editText.getEditableText(), beforeLength, afterLength, false)
                || super.deleteSurroundingText(beforeLength, afterLength);
    }

    @Override
    public boolean deleteSurroundingTextInCodePoints(int beforeLength, int afterLength) {
        // Here true means the lengths count code points.
        return EmojiCompat.handleDeleteSurroundingText(this, editText.getEditableText(), beforeLength, afterLength, true)
                || super.deleteSurroundingTextInCodePoints(beforeLength, afterLength);
    }
}
