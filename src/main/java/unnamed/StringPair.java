/*
 * Immutable pair of two strings, with a shared companion helper built with argument 0.
 */
package unnamed;

public final class StringPair {
    public static final TabIndicatorHelper COMPANION = new TabIndicatorHelper(0);
    public final String first;
    public final String second;

    public StringPair(String first, String second) {
        this.first = first;
        this.second = second;
    }
}
