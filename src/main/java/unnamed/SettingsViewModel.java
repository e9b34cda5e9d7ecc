/*
 * View model that exposes an API service built from a shared Retrofit client, and a timeout,
 * initially 7, held in a mutable state flow with a read-only view.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import retrofit2.Retrofit;

public final class SettingsViewModel extends ViewModel {
    public final ApiService service = (ApiService) ((Retrofit) ApiHolder.CLIENT.getValue()).create(ApiService.class);
    public final MutableStateFlow timeout = StateFlowKt.MutableStateFlow(7);
    /**
     * Read-only view of timeout for observers; writes go through the mutable flow.
     */
    public final StateFlow flow = FlowKt.asStateFlow(this.timeout);
}
