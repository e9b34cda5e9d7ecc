package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Static helpers of the suspend lambdas.
 */
public final class CoroutineUtils {
    private CoroutineUtils() {
    }

    /** Rethrows the failure a resumed continuation carries; a plain value passes. */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** The view model's scope, cancelled when it is cleared. */
    public static CoroutineScope scopeOf(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    /** The view model's scope (viewModelScope). */
    public static CoroutineScope viewModelScope(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    /** The flow shared as a state in the scope, starting at initial (stateIn). */
    public static StateFlow stateIn(Flow flow, CoroutineScope scope, SharingStarted started, Object initial) {
        return FlowKt.stateIn(flow, scope, started, initial);
    }

    /** Suspends; the flow's first value (first). */
    public static Object first(Flow flow, Object continuation) {
        return FlowKt.first(flow, (Continuation) continuation);
    }

    /** Suspends; the flow's first value the suspend predicate accepts (first). */
    public static Object firstMatching(Flow flow, Function2 predicate, Object continuation) {
        return FlowKt.first(flow, predicate, (Continuation) continuation);
    }
}
