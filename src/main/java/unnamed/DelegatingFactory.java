/*
 * ObjectFactory implementation built from a FactorySource argument.
 */
package unnamed;

public final class DelegatingFactory implements ObjectFactory {
    public DelegatingFactory(FactorySource delegate) {
    }
}
