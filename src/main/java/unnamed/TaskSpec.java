package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A job with no arguments that gives one value. It is Kotlin's Function0 with invoke named apply,
 * so a job serves wherever a Function0 is asked for (lazy...).
 */
public interface TaskSpec extends Function0 {
    Object apply();

    @Override
    default Object invoke() {
        return apply();
    }
}
