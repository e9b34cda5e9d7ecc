package unnamed;

/**
 * Receives the result of a permission request: permission names to whether each was granted.
 */
public interface PermissionResultReceiver {
    void onPermissionResult(Object result);
}
