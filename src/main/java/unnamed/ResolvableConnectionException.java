/*
 * Wraps a ConnectionStatus that must have a nonzero error code and a non-null resolution; any
 * other status goes to Failures.fail, and the constructor never completes.
 */
package unnamed;

public final class ResolvableConnectionException extends Exception {
    public final ConnectionStatus result;

    public ResolvableConnectionException(ConnectionStatus connectionResult) {
        boolean hasResolution = true;
        if (connectionResult.errorCode == 0 || connectionResult.resolution == null) {
            hasResolution = false;
        }
        if (hasResolution) {
            this.result = connectionResult;
        } else {
            Failures.fail("ResolvableConnectionException can only be created with a connection result containing a resolution.");
            throw null;
        }
    }
}
