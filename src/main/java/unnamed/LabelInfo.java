/*
 * Mutable holder pairing a label string with a float size.
 */
package unnamed;

public final class LabelInfo {
    public String label;
    public float size;
}
