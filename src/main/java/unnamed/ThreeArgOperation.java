/*
 * Operation that passes the values in the tag tracker's slots 0, 1 and 2 to target.apply, in that
 * order; the shared INSTANCE is built with 3, 0 and 2.
 */
package unnamed;

public final class ThreeArgOperation extends Operation {
    public static final ThreeArgOperation INSTANCE = new ThreeArgOperation(3, 0, 2);

    public ThreeArgOperation(int argCount, int flags, int kind) {
        super(argCount, flags, kind);
    }

    @Override
    public void dispatch(TagTracker tagTracker, OperationTarget target, ValueResolver resolver, CodeGenerator generator, VariablePositions variablePositions) {
        target.apply(tagTracker.get(0), tagTracker.get(1), tagTracker.get(2));
    }
}
