package unnamed;

/**
 * Loads the rules of a repository (kind 0 for grouping, 1 for pattern matching); continuation is
 * unused here.
 */
public final class RuleLoadBlock {
    public final RuleRepository repository;
    public final Object continuation;
    public final int kind;

    public RuleLoadBlock(RuleRepository repository, Object continuation, int kind) {
        this.repository = repository;
        this.continuation = continuation;
        this.kind = kind;
    }

    public Object load() {
        return new java.util.ArrayList<>(this.repository.rules);
    }
}
