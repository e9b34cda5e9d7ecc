package unnamed;

import android.content.pm.PackageInfo;

import androidx.lifecycle.LifecycleObserver;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Suspend lambdas launched by several callers; kind picks the body. Kind 13 clears a view's
 * current image request: the request's job is cancelled and its observers removed. Kind 1 shows
 * a detail screen's reloaded package when it is not the one shown.
 */
public final class SuspendTask extends dj4 implements Function2<Object, Object, Object> {
    public final Object owner;
    public final int kind;
    public final Object first;
    public final Object second;

    public SuspendTask(Object owner, Continuation completion, int kind) {
        this(owner, null, null, completion, kind);
    }

    public SuspendTask(Object owner, Object first, Object second, Continuation completion, int kind) {
        super(2, completion);
        this.owner = owner;
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Continuation<Object> p(Continuation<Object> completion, Object value) {
        return new SuspendTask(this.owner, this.first, this.second, completion, this.kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((SuspendTask) p((Continuation<Object>) completion, scope)).s(Unit.INSTANCE);
    }

    @Override
    public Object s(Object result) {
        ResultKt.throwOnFailure(result);
        switch (this.kind) {
            case 1: {
                PackageInfo reloaded = (PackageInfo) this.first;
                PackageInfo shown = (PackageInfo) this.second;
                if (shown == null || reloaded.lastUpdateTime != shown.lastUpdateTime) {
                    ((BaseDetailActivity) this.owner).showPackage(reloaded);
                }
                return Unit.INSTANCE;
            }
            default: {
                ViewRequestManager manager = (ViewRequestManager) this.owner;
                ViewRequestDelegate current = manager.currentRequest;
                if (current != null) {
                    current.job.cancel(null);
                    if (current.target instanceof LifecycleObserver) {
                        current.lifecycle.removeObserver((LifecycleObserver) current.target);
                    }
                    current.lifecycle.removeObserver(current);
                }
                manager.currentRequest = null;
                return Unit.INSTANCE;
            }
        }
    }
}
