/*
 * A restartable suspend block run through m, which builds a fresh copy with p bound to the given
 * continuation and then runs that copy's body s with the unit value. s checks the incoming result
 * with throwOnFailure and then shows the versions, casting fragment to CloudRulesDialogFragment
 * whatever kind holds.
 */
package unnamed;

import com.ixrara.libchecker.features.settings.ui.CloudRulesDialogFragment;

import kotlin.coroutines.Continuation;

/**
 * Blocks run for a screen, picked by kind: 10 shows the cloud rules dialog's versions once the
 * rules database was replaced.
 */
public final class FragmentTask extends AbstractSuspendLambda implements TwoArgFunction {
    public final Object fragment;
    public final int kind;

    public FragmentTask(Object fragment, Continuation<Object> completion, int kind) {
        super(2, completion);
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object m(Object scope, Object completion) {
        return ((FragmentTask) p((Continuation<Object>) completion, scope)).s(UnitHolder.UNIT);
    }

    @Override
    public Continuation<Object> p(Continuation<Object> completion, Object value) {
        // Each run gets its own instance carrying the same fragment and kind, so this one can be
        // started again.
        return new FragmentTask(this.fragment, completion, this.kind);
    }

    @Override
    public Object s(Object result) {
        SuspendLambdaHelpers.throwOnFailure(result);
        ((CloudRulesDialogFragment) fragment).showVersions();
        return UnitHolder.UNIT;
    }
}
