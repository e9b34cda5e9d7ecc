package unnamed;

import java.util.List;

import kotlin.coroutines.Continuation;

/**
 * A suspend lambda run on the main thread (kind 4): shows the system properties that changed since
 * a snapshot (title and "old → new" pairs) on the snapshot dashboard.
 */
public final class SystemPropChangesBlock extends AbstractSuspendLambda implements TwoArgFunction {
	public int label;
	public final Object target;
	public final Object value;
	public final int kind;

	public SystemPropChangesBlock(Object target, Object value, Continuation<Object> completion, int kind) {
		super(2, completion);
		this.target = target;
		this.value = value;
		this.kind = kind;
	}

	@Override
	@SuppressWarnings("unchecked")
	public Object m(Object first, Object second) {
		return ((SystemPropChangesBlock) p((Continuation<Object>) second, first)).s(UnitHolder.UNIT);
	}

	@Override
	public Continuation<Object> p(Continuation<Object> completion, Object value) {
		return new SystemPropChangesBlock(target, this.value, completion, kind);
	}

	@Override
	public Object s(Object result) {
		if (label != 0) {
			CoroutineStateErrors.illegalState("call to 'resume' before 'invoke' with coroutine");
		}
		SuspendLambdaHelpers.throwOnFailure(result);
		label = 1;
		((SnapshotDashboardView) target).getContainer().setSystemProps((List) value);
		return UnitHolder.UNIT;
	}
}
