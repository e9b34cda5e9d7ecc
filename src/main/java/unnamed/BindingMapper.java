package unnamed;

/**
 * Maps the value a LazyBinding holds, given the binding it comes from.
 */
public interface BindingMapper {
    Object map(Object binding, Object value);
}
