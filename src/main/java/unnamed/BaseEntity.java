package unnamed;

/**
 * Base of the entities.
 */
public interface BaseEntity {
}
