/*
 * Single-method callback that is handed a ConnectionStatus as its result.
 */
package unnamed;

public interface ResultListener {
    void onResult(ConnectionStatus connectionResult);
}
