package unnamed;

/**
 * A composition seen from a search of its slots.
 */
public final class ComposerScope {
    public final SlotContext context;

    public ComposerScope(SlotContext context) {
        this.context = context;
    }
}
