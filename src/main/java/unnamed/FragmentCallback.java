package unnamed;

import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import rikka.shizuku.Shizuku;

/**
 * Told the answer to a Shizuku permission request a fragment made; the fragment shows its content
 * anew on the main thread, whatever the answer.
 */
public final class FragmentCallback implements Shizuku.OnRequestPermissionResultListener {
    public final Fragment fragment;

    public FragmentCallback(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRequestPermissionResult(int requestCode, int grantResult) {
        new Handler(Looper.getMainLooper()).post(new MultiTaskRunnable(this, requestCode, grantResult));
    }
}
