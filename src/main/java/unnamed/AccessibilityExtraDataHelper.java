/*
 * Hands the framework's extra-data request for a virtual accessibility node to the wrapped
 * provider, after turning the raw node into its compat form.
 */
package unnamed;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public final class AccessibilityExtraDataHelper extends NodeProviderBase {
    @Override
    public final void addExtraDataToAccessibilityNodeInfo(int virtualViewId, AccessibilityNodeInfo info, String extraDataKey, Bundle arguments) {
        // The compat object wraps this same node, so any data the provider adds ends up on the
        // framework's info.
        AccessibilityNodeInfoCompat compat = new AccessibilityNodeInfoCompat(info);
        this.provider.onNotify(virtualViewId, compat, extraDataKey, arguments);
    }

    public AccessibilityExtraDataHelper(TypedWrapper provider) {
        super(provider);
    }
}
