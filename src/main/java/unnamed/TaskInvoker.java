/*
 * Compose callback that re-invokes TaskLauncher.launch with the arguments captured at
 * construction. The composer arrives as the first argument, and the second is ignored. The stored
 * int is ORed with 1 and passed through updateChangedFlags before the call, and the callback
 * returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TaskInvoker implements Function2 {
	public final ColorQuad handler;
	public final ValueHolder options;
	public final DispatcherType dispatcher;
	public final int priority;
	public final StateScope scope;
	public final boolean enabled;

	public TaskInvoker(int priority, ValueHolder options, ColorQuad handler, StateScope scope, DispatcherType dispatcher, boolean enabled) {
		this.scope = scope;
		this.options = options;
		this.enabled = enabled;
		this.dispatcher = dispatcher;
		this.handler = handler;
		this.priority = priority;
	}

	@Override
	public final Object invoke(Object a, Object b) {
		Composer composeContext = (Composer) a;
		// Apart from the composer, every argument comes from the fields fixed at construction.
		TaskLauncher.launch(RecomposeScopeImplKt.updateChangedFlags(this.priority | 1), composeContext, this.options, this.handler, this.scope, this.dispatcher, this.enabled);
		return Unit.INSTANCE;
	}
}
