package unnamed;

/**
 * Single-method callback that receives an IconCache4 result.
 */
public interface ResultCallback {
    void accept(IconCache4 result);
}
