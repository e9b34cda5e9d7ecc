package unnamed;

/**
 * The UTF-8 processor Utf8Utils picks: variant 1 may use Unsafe, variant 0 uses plain array
 * access.
 */
public final class ProcessorVariant extends NfcIconProvider {
    public final int variant;

    public ProcessorVariant(int variant) {
        this.variant = variant;
    }
}
