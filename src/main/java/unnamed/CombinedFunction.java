package unnamed;

public final class CombinedFunction implements Converter {
    public final int mode;
    public final Converter first;
    public final Converter second;

    public CombinedFunction(
            Converter function1,
            Converter function2,
            int n
    ) {
        this.mode = n;
        this.first = function1;
        this.second = function2;
    }

    @Override
    public final Object apply(Object obj) {
        // Every mode runs first and then second on the same input and drops both results. If first
        // throws, second never runs.
        return switch (this.mode) {
            default -> {
                first.apply(obj);
                second.apply(obj);
                yield UnitValue.INSTANCE;
            }
        };
    }
}
