package unnamed;

/**
 * Maps one MapperInput to a result; the result type is unchecked Object.
 */
public interface ValueMapper {
    Object apply2(MapperInput t);
}
