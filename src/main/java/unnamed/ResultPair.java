/*
 * Immutable pair, built once; its first argument becomes first and its second becomes second.
 */
package unnamed;

public final class ResultPair {
    public final FragmentBase second;
    public final FontParserHandle first;

    public ResultPair(FontParserHandle glyphsConfig, FragmentBase region) {
        second = region;
        first = glyphsConfig;
    }
}
