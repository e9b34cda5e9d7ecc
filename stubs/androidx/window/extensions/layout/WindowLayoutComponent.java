package androidx.window.extensions.layout;

import android.app.Activity;

import java.util.function.Consumer;

/**
 * Stand-in for the device's window extensions (a library the device provides, not a registry):
 * the component that reports window layout info to listeners of an Activity. No device here has
 * folds or hinges, so it holds no listeners and reports nothing.
 */
public interface WindowLayoutComponent {
    void addWindowLayoutInfoListener(Activity activity, Consumer<WindowLayoutInfo> consumer);

    void removeWindowLayoutInfoListener(Consumer<WindowLayoutInfo> consumer);
}
