package unnamed;

/**
 * The visitor of an element whose subtree is skipped: it visits no child.
 */
public final class SkippingVisitor extends NodeVisitor {
}
