package unnamed;

/**
 * Emits a StepCheck of kind 3 for the target, then flushes the emitter.
 */
public final class DefaultStepper extends StepperBase {
    /**
     * One shared instance, which passes 0, 0 and 3 to StepperBase.
     */
    public static final DefaultStepper DEFAULT = new DefaultStepper(0, 0, 3);

    public DefaultStepper(int a, int b, int c) {
        super(a, b, c);
    }

    @Override
    public final void apply(TagTracker tracker, ExecutionContext ctx, Emitter emitter, Target target, Options opts) {
        emitter.emit(emitter.pending, new StepCheck(3, target));
        emitter.flush();
    }
}
