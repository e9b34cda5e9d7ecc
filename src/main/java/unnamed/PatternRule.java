package unnamed;

/**
 * A rule matched by a name pattern, in a group (a language or kind).
 */
public final class PatternRule {
    public final String pattern;
    public final int group;

    public PatternRule(String pattern, int group) {
        this.pattern = pattern;
        this.group = group;
    }
}
