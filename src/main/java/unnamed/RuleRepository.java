package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * The pattern rules of a context, as loaded into it.
 */
public final class RuleRepository {
    public final Context context;
    public final List<PatternRule> rules = new ArrayList<>();

    public RuleRepository(Context context) {
        this.context = context;
    }
}
