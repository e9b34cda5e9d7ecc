package unnamed;

import android.view.accessibility.AccessibilityNodeProvider;

/**
 * The platform node provider of a wrapper of kind 5: the platform calls land here and are handed
 * to the wrapper.
 */
public class NodeProviderBase extends AccessibilityNodeProvider {
    public final TypedWrapper provider;

    public NodeProviderBase(TypedWrapper provider) {
        this.provider = provider;
    }
}
