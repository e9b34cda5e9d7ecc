package unnamed;

import android.content.ContextWrapper;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * One-argument lambdas selected by kind. Kind 22 steps from a context to the one it wraps, or null.
 */
public final class IndexedFunction implements Function1, Function0 {
    public final int kind;
    /** The no-argument lambdas' captured value. */
    public final Object target;

    public IndexedFunction(int kind) {
        this.kind = kind;
        this.target = null;
    }

    public IndexedFunction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        return obj instanceof ContextWrapper ? ((ContextWrapper) obj).getBaseContext() : null;
    }

    /**
     * The no-argument lambda: kind 22 gives the resources of the package a LibItemAdapter's host
     * shows, or null when there is none or they can't be read.
     */
    @Override
    public final Object invoke() {
        LibItemAdapter adapter = (LibItemAdapter) target;
        if (!(adapter.host instanceof com.ixrara.libchecker.features.applist.detail.ui.base.BaseDetailFragment)) {
            return null;
        }
        com.ixrara.libchecker.features.applist.detail.ui.base.BaseDetailFragment fragment =
                (com.ixrara.libchecker.features.applist.detail.ui.base.BaseDetailFragment) adapter.host;
        android.content.pm.PackageInfo packageInfo = fragment.getViewModel().packageInfo;
        try {
            return adapter.getContext().getPackageManager().getResourcesForApplication(packageInfo.applicationInfo);
        } catch (Exception e) {
            return null;
        }
    }
}
