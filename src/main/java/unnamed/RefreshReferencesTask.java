package unnamed;

import com.brilavia.android.apksearcher.AndroidInspectorApplication;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.coroutines.Continuation;

/**
 * Blocks of the statistics page's view model, picked by kind: 1 shows the references of the last
 * count that at least the threshold now set of apps hold and whose name or rule label holds the
 * search's query (ignoring case).
 */
public final class RefreshReferencesTask extends AbstractSuspendLambda implements TwoArgFunction {
    public final LibReferenceViewModel viewModel;
    public final int kind;

    public RefreshReferencesTask(LibReferenceViewModel viewModel, Continuation<Object> completion, int kind) {
        super(2, completion);
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object m(Object scope, Object completion) {
        return ((RefreshReferencesTask) p((Continuation<Object>) completion, scope)).s(UnitHolder.UNIT);
    }

    @Override
    public Continuation<Object> p(Continuation<Object> completion, Object value) {
        return new RefreshReferencesTask(this.viewModel, completion, this.kind);
    }

    @Override
    public Object s(Object result) {
        SuspendLambdaHelpers.throwOnFailure(result);
        int threshold = LibReferenceViewModel.currentThreshold(AndroidInspectorApplication.instance);
        String query = this.viewModel.query.toLowerCase(Locale.ROOT);
        List<LibReferenceEntry> shown = new ArrayList<>();
        for (LibReferenceEntry entry : this.viewModel.references) {
            if (entry.referredPackages.size() >= threshold && (entry.libName.toLowerCase(Locale.ROOT).contains(query)
                    || entry.rule != null && entry.rule.label.toLowerCase(Locale.ROOT).contains(query))) {
                shown.add(entry);
            }
        }
        this.viewModel.libReference.tryEmit(shown);
        return UnitHolder.UNIT;
    }
}
