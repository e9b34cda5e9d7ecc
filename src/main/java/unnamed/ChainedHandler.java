/*
 * Forwards each call to the next handler in a singly linked chain. Every method reads next and,
 * when it is non-null, passes the same arguments on, so a call on the head reaches each link until
 * one overrides the method or next is null. findChild gives null at the chain's end.
 */
package unnamed;

public abstract class ChainedHandler {
    public ChainedHandler next;

    public ChainedHandler(ChainedHandler next) {
        this.next = next;
    }

    public void dispatchEvent(String namespace, String localName, int index, String content, HandlerContext context) {
        ChainedHandler entry = this.next;
        if (entry != null) {
            entry.dispatchEvent(namespace, localName, index, content, context);
        }
    }

    public ChainedHandler findChild(String namespace, String localName) {
        ChainedHandler entry = this.next;
        return entry != null ? entry.findChild(namespace, localName) : null;
    }

    public void reset() {
        ChainedHandler entry = this.next;
        if (entry != null) {
            entry.reset();
        }
    }

    /**
     * Final, so no subclass can stop onStart, or onStop below, from reaching every later link.
     */
    public final void onStart() {
        ChainedHandler entry = this.next;
        if (entry != null) {
            entry.onStart();
        }
    }

    public final void onStop() {
        ChainedHandler entry = this.next;
        if (entry != null) {
            entry.onStop();
        }
    }

    public ChainedHandler() {}
}
