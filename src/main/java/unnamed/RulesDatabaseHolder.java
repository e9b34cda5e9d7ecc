package unnamed;

import kotlin.Lazy;

/**
 * The rules database of the process while one is kept open (instance): wrapped opens it on first
 * use.
 */
public final class RulesDatabaseHolder {
    public static RulesDatabaseHolder instance;

    public final Lazy<RulesDatabase> wrapped;

    public RulesDatabaseHolder(Lazy<RulesDatabase> wrapped) {
        this.wrapped = wrapped;
    }
}
