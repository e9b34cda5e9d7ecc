package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.google.android.material.resources.MaterialResources;

/**
 * Holder of unrelated static helpers: themed colours and toasts.
 */
public final class UiUtils {
    private UiUtils() {
    }

    /** The colour state list at index of the attributes, resolved against the context's theme. */
    public static ColorStateList getColorStateList(Context context, TypedArray attributes, int index) {
        return MaterialResources.getColorStateList(context, attributes, index);
    }

    /** Shows the text as a short toast, on the main thread from any thread. */
    public static void showToast(Context context, int textRes) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(context, textRes, Toast.LENGTH_SHORT).show();
        } else {
            new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(context, textRes, Toast.LENGTH_SHORT).show());
        }
    }
}
