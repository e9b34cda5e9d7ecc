package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;

import androidx.core.content.pm.ShortcutInfoCompatSaver;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * Holder of unrelated static helpers: the shortcut saver and listeners, made once per process.
 */
public final class ListUtils {
    public static ShortcutInfoCompatSaver shortcutSaver;
    public static List shortcutListeners;
    /** Stands in for null in atomically swapped state. */
    public static final NamedSymbol NULL_MARKER = new NamedSymbol("NULL");

    private ListUtils() {
    }

    /** Lets go of what a screen held: a dialog is dismissed, anything closeable closed; null does nothing. */
    public static void release(Object resource) {
        if (resource instanceof android.content.DialogInterface) {
            ((android.content.DialogInterface) resource).dismiss();
        } else if (resource instanceof AutoCloseable) {
            try {
                ((AutoCloseable) resource).close();
            } catch (Exception e) {
                Logger.INSTANCE.error(e);
            }
        }
    }

    /** Whether the layout node is the root of a lookahead pass. */
    public static boolean isLookaheadRoot(UiLayoutNode node) {
        return node.isLookaheadRoot;
    }

    /** Density-independent pixels in pixels of this screen, rounded. */
    public static int dpToPx(int dp) {
        return ViewUtils.dp(dp);
    }

    public static int toPx(Integer dp) {
        return dpToPx(dp);
    }

    /** Pixels for the given density-independent pixels. */
    public static int dp(int value) {
        return ViewUtils.dp(value);
    }

    public static void setRadius(com.google.android.material.card.MaterialCardView card, float radius) {
        card.setRadius(radius);
    }

    /** The list's last element; throws NoSuchElementException when it is empty. */
    public static Object last(ArrayList list) {
        if (list.isEmpty()) {
            throw new NoSuchElementException("List is empty.");
        }
        return list.get(list.size() - 1);
    }

    /** Takes the list's last element out and gives it; throws NoSuchElementException when it is empty. */
    public static Object removeLast(ArrayList list) {
        if (list.isEmpty()) {
            throw new NoSuchElementException("List is empty.");
        }
        return list.remove(list.size() - 1);
    }

    /**
     * Saves the icon an image view shows as a PNG file in the app's pictures folder, and says
     * where.
     */
    public static void handleIconLongClick(AppCompatImageView view) {
        Context context = view.getContext();
        if (view.getDrawable() == null) {
            return;
        }
        Bitmap bitmap = DrawableUtils.toBitmap(view.getDrawable());
        File file = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "icon_" + System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            Toast.makeText(context, context.getString(com.brilavia.android.apksearcher.R.string.toast_icon_saved, file.getPath()), Toast.LENGTH_SHORT).show();
        } catch (IOException e) {
            Logger.INSTANCE.error(e);
        }
    }
}
