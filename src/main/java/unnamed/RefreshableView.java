package unnamed;

/**
 * A view that shows its content anew on request.
 */
public interface RefreshableView {
    void refresh(boolean force);
}
