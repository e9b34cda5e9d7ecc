package unnamed;

/**
 * Visits an element of a binary XML document: its start, attributes, text and end; findChild gives
 * the visitor of a child element, or null to skip it.
 */
public class NodeVisitor {
    public NodeVisitor findChild(String namespace, String name) {
        return null;
    }

    public void onStart() {
    }

    /** One attribute: namespace, name, resource id (-1 when none), raw text and typed value. */
    public void dispatchEvent(String namespace, String name, int resourceId, String raw, TypedResource value) {
    }

    public void onText() {
    }

    /** The element ended. */
    public void reset() {
    }
}
