package unnamed;

/**
 * Asks its factories in order for a message class's schema information.
 */
public final class CompositeInfoFactory implements InfoFactory {
    public InfoFactory[] factories;
}
