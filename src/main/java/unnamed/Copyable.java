/*
 * Declares a copy method returning another Copyable.
 */
package unnamed;

public interface Copyable {

  Copyable copy();
}
