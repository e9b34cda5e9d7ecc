package unnamed;

/**
 * A handler of one numbered variant.
 */
public final class VariantHandler {
    public final int variant;

    public VariantHandler(int variant) {
        this.variant = variant;
    }
}
