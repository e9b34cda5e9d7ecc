/*
 * Implements Handler2 with no members and inherits every method from the interface.
 */
package unnamed;

public final class DefaultHandler implements Handler2 {
}
