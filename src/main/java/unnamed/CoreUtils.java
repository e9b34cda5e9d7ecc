package unnamed;

import android.graphics.Bitmap;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Holder of unrelated static helpers: a bitmap's size in memory, a task already done.
 */
public final class CoreUtils {
    private CoreUtils() {
    }

    /** The bytes the bitmap's pixels take. */
    public static int allocationSize(Bitmap bitmap) {
        return bitmap.getAllocationByteCount();
    }

    /** A task that has already succeeded with the value. */
    public static Task completedTask(Object value) {
        return Tasks.forResult(value);
    }
}
