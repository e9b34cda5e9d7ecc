/*
 * ChampIterator subclass that passes its builder and nodes straight to the superclass.
 */
package unnamed;

public final class TypedNodeArray extends ChampIterator {
    public TypedNodeArray(HashMapViewBuilder builder, TypedNode[] typedNodes) {
        super(builder, typedNodes);
    }
}
