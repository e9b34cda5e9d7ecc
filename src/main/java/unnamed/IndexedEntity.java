/*
 * Adds a count() method to the combined Cancelable and BaseEntity contracts.
 */
package unnamed;

public interface IndexedEntity extends Cancelable, BaseEntity {
    int count();
}
