package unnamed;

/**
 * Base of the typeface providers; a subclass passes its kind.
 */
public abstract class TypefaceProviderBase {
    public final int kind;

    public TypefaceProviderBase(int kind) {
        this.kind = kind;
    }
}
