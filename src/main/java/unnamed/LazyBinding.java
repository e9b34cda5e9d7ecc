package unnamed;

/**
 * A value set later, and how it is mapped once it is set (SwitchTask's kind 5 maps it, and fails
 * while it is unset).
 */
public final class LazyBinding {
    public final BindingMapper mapper;
    public Object value;

    public LazyBinding(BindingMapper mapper) {
        this.mapper = mapper;
    }
}
