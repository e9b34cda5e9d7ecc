/*
 * A ValueSource whose value can also be replaced through setValue.
 */
package unnamed;

public interface Settable extends ValueSource {
    void setValue(Object obj);
}
