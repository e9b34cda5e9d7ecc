package unnamed;

/**
 * TypefaceProviderBase variant always built with constructor argument 0.
 */
public final class FontTypefaceProvider extends TypefaceProviderBase {
    public FontTypefaceProvider() {
        super(0);
    }
}
