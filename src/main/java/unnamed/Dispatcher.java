package unnamed;

/**
 * A dispatcher bound to the scope it was created on.
 */
public class Dispatcher {
    public final RootScope scope;

    public Dispatcher(RootScope scope) {
        this.scope = scope;
    }
}
