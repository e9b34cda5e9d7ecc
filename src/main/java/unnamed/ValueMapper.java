package unnamed;

/**
 * Maps one TaskResult to a result; the result type is unchecked Object.
 */
public interface ValueMapper {
    Object apply2(TaskResult t);
}
