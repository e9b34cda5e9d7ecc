package unnamed;

/**
 * Single-method callback that receives an HelpAndAccessibilityIconCache result.
 */
public interface ResultCallback {
    void accept(HelpAndAccessibilityIconCache result);
}
