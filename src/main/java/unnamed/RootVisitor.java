package unnamed;

/**
 * The visitor of a binary XML document itself; it is also told of namespace declarations.
 */
public class RootVisitor extends NodeVisitor {
    public void onNamespace() {
    }
}
