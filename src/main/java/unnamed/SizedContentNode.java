package unnamed;

/**
 * A node that shows its content once it has a size (SwitchTask's kind 12 gives the content while
 * the size is known and not empty).
 */
public final class SizedContentNode {
    public final StateValue sizeState;
    public final ContentSource content;

    public SizedContentNode(StateValue sizeState, ContentSource content) {
        this.sizeState = sizeState;
        this.content = content;
    }
}
