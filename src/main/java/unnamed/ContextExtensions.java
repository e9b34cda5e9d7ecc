/*
 * Gives a lifecycle owner's coroutine scope and shows a short toast when a screen cannot be
 * opened.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import com.brilavia.android.apksearcher.R;

/**
 * Context helpers.
 */
public final class ContextExtensions {
    private ContextExtensions() {
    }

    public static LifecycleCoroutineScope lifecycleScope(LifecycleOwner owner) {
        // The scope is tied to the owner's lifecycle and is cancelled when that lifecycle is
        // destroyed.
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }

    /** A screen that could not be opened: the user is told. */
    public static void onLaunchFailed(Context context) {
        // The toast is made on the application context, not the one passed in, and lasts the short
        // duration.
        Toast.makeText(context.getApplicationContext(), R.string.page_not_found, Toast.LENGTH_SHORT).show();
    }
}
