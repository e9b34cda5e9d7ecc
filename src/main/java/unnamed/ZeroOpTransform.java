/*
 * Transform whose execution pushes the tracker's element 0, cast to ValueHolder, onto the state's
 * stack; DEFAULT is a shared instance.
 */
package unnamed;

public final class ZeroOpTransform extends TransformBase {
   public static final ZeroOpTransform DEFAULT = new ZeroOpTransform(0, 1, 1);

   public ZeroOpTransform(int a, int b, int c) {
      super(a, b, c);
   }

   @Override
   public final void execute(TagTracker tracker, ExecutionContext ctx, ResultScope scope, ExecutionState state, StackFrame frame) {
      state.stack.push((ValueHolder)tracker.get(0));
   }
}
