package unnamed;

/**
 * The settings a sessions' settings store is built on (a scoped provider gives them).
 */
public interface Settings {
}
