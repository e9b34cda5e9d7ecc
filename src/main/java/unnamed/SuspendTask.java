/*
 * Each task is built with its inputs fixed; invoke copies it through p with the caller's
 * completion and runs s on the copy with Unit, and s finishes in one step without suspending,
 * returning Unit from each branch.
 */
package unnamed;

import android.content.SharedPreferences;
import android.content.pm.PackageInfo;

import androidx.lifecycle.LifecycleObserver;

import com.brilavia.android.apksearcher.AndroidInspectorApplication;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Suspend lambdas launched by several callers; kind picks the body. Kind 13 clears a view's
 * current image request: the request's job is cancelled and its observers removed. Kind 18 keeps a
 * changed setting (owner is its key, value its new value) in the app's preferences. Kind 1 shows
 * a detail screen's reloaded package (value) when it is not the one shown (second).
 */
public final class SuspendTask extends AbstractSuspendLambda implements Function2<Object, Object, Object> {
    public final Object owner;
    public final Object value;
    public final Object second;
    public final int kind;

    public SuspendTask(Object owner, Continuation completion, int kind) {
        this(owner, null, null, completion, kind);
    }

    public SuspendTask(Object owner, Object value, Continuation completion, int kind) {
        this(owner, value, null, completion, kind);
    }

    public SuspendTask(Object owner, Object value, Object second, Continuation completion, int kind) {
        // Arity 2 matches the two arguments Function2.invoke receives: the scope and the
        // completion.
        super(2, completion);
        this.owner = owner;
        this.value = value;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Continuation<Object> p(Continuation<Object> completion, Object value) {
        return new SuspendTask(this.owner, this.value, this.second, completion, this.kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        // The copy made by p runs the body, so this instance only holds the inputs.
        return ((SuspendTask) p((Continuation<Object>) completion, scope)).s(Unit.INSTANCE);
    }

    @Override
    public Object s(Object result) {
        // A failed result is rethrown here, so no branch runs on failure.
        ResultKt.throwOnFailure(result);
        switch (this.kind) {
            case 1: {
                PackageInfo reloaded = (PackageInfo) this.value;
                PackageInfo shown = (PackageInfo) this.second;
                // A null shown package always gets the reload shown; otherwise only a differing
                // lastUpdateTime does, e.g. 200 against 100 shows it, 100 against 100 skips it.
                if (shown == null || reloaded.lastUpdateTime != shown.lastUpdateTime) {
                    ((BaseDetailActivity) this.owner).showPackage(reloaded);
                }
                return Unit.INSTANCE;
            }
            case 18: {
                SharedPreferences preferences = AndroidInspectorApplication.instance
                        .getSharedPreferences("com.example.android.apksearcher_preferences", 0);
                // The cast unboxes value, so a null value throws NullPointerException; apply saves
                // without waiting for the disk write.
                preferences.edit().putBoolean((String) this.owner, (Boolean) this.value).apply();
                return Unit.INSTANCE;
            }
            // Any kind other than 1 or 18 lands here.
            default: {
                ViewRequestManager manager = (ViewRequestManager) this.owner;
                ViewRequestDelegate current = manager.currentRequest;
                if (current != null) {
                    // The job is cancelled before the observers go; the target is removed only
                    // when it is a lifecycle observer, the delegate always.
                    current.job.cancel(null);
                    if (current.target instanceof LifecycleObserver) {
                        current.lifecycle.removeObserver((LifecycleObserver) current.target);
                    }
                    current.lifecycle.removeObserver(current);
                }
                // Cleared even when no request was set, so a later run finds nothing to cancel.
                manager.currentRequest = null;
                return Unit.INSTANCE;
            }
        }
    }
}
