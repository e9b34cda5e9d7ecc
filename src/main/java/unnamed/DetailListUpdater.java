/*
 * A coroutine body that pushes a prepared list into a detail fragment's adapter. Kind 0 also
 * updates the empty text and the item decoration. invoke creates a fresh copy through p and runs
 * it through s with Unit. p carries over the fragment and the list.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView.ItemDecoration;

import com.ixrara.libchecker.features.applist.detail.ui.base.BaseDetailFragment;
import com.brilavia.android.apksearcher.R;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class DetailListUpdater extends AbstractSuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public final ArrayList list;
    public final BaseDetailFragment viewModel;

    /**
     * kind picks the work done in s: 0 for the full refresh, and any other value for a bare
     * adapter update.
     */
    public DetailListUpdater(final BaseDetailFragment viewModel, final ArrayList list, final Continuation continuation, final int kind) {
        super(2, continuation);
        this.kind = kind;
        this.viewModel = viewModel;
        this.list = list;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Unit a = Unit.INSTANCE;
        final CoroutineScope scope = (CoroutineScope) o;
        final Continuation continuation = (Continuation) o2;
        switch (this.kind) {
            default: {
                ((DetailListUpdater) this.p(continuation, scope)).s(a);
                return a;
            }
            case 0: {
                ((DetailListUpdater) this.p(continuation, scope)).s(a);
                return a;
            }
        }
    }

    @Override
    public final Continuation p(final Continuation continuation, final Object o) {
        switch (this.kind) {
            default: {
                // Any non-zero kind is normalised to 1 in the copy, which still takes the default
                // branch.
                return new DetailListUpdater(this.viewModel, this.list, continuation, 1);
            }
            case 0: {
                return new DetailListUpdater(this.viewModel, this.list, continuation, 0);
            }
        }
    }

    @Override
    public final Object s(final Object o) {
        final int kind = this.kind;
        final Unit a = Unit.INSTANCE;
        final ArrayList list = this.list;
        final BaseDetailFragment viewModel = this.viewModel;
        switch (kind) {
            default: {
                // The resume value is checked before the adapter is touched, so a failure result
                // stops the update here.
                SuspendLambdaHelpers.throwOnFailure(o);
                // This branch has no attachment check and passes no completion callback.
                viewModel.getAdapter().setDiffNewData(list, null);
                return a;
            }
            case 0: {
                SuspendLambdaHelpers.throwOnFailure(o);
                final PackageManagerHolder decoration = viewModel.itemDecoration;
                // Skipped entirely once the fragment is detached or has no view, because the
                // recycler and empty views are read from it.
                if (!viewModel.isDetached() && viewModel.getView() != null) {
                    if (list.isEmpty()) {
                        // Removal is guarded by the count, so an empty list shown twice does not
                        // try to remove a decoration that is gone.
                        if (viewModel.getRecyclerView().getItemDecorationCount() > 0) {
                            viewModel.getRecyclerView().removeItemDecoration((ItemDecoration)decoration.getValue());
                        }
                        viewModel.getEmptyView().getText().setText(viewModel.getString(R.string.empty_list));
                    }
                    else if (viewModel.getRecyclerView().getItemDecorationCount() == 0) {
                        viewModel.getRecyclerView().addItemDecoration((ItemDecoration)decoration.getValue());
                    }
                    // The TaskRunnable receives the fragment and list and runs after the diff is
                    // applied.
                    viewModel.getAdapter().setDiffNewData(list, new TaskRunnable(3, viewModel, list));
                }
                return a;
            }
        }
    }
}
