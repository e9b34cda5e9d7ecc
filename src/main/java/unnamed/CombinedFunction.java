/*
 * A Function that applies first and then second to the same argument, discards both results and
 * returns Unit.INSTANCE; every mode value takes the same default branch.
 */
package unnamed;

import java.util.function.Function;

import kotlin.Unit;

public final class CombinedFunction implements Function {
    public final int mode;
    public final Function first;
    public final Function second;

    public CombinedFunction(
            Function function1,
            Function function2,
            int n
    ) {
        this.mode = n;
        this.first = function1;
        this.second = function2;
    }

    @Override
    public final Object apply(Object obj) {
        return switch (this.mode) {
            default -> {
                first.apply(obj);
                second.apply(obj);
                yield Unit.INSTANCE;
            }
        };
    }
}
