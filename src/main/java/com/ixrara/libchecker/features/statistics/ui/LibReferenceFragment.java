package com.ixrara.libchecker.features.statistics.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brilavia.android.apksearcher.databinding.FragmentLibReferenceBinding;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import unnamed.BackgroundDispatcher;
import unnamed.Coroutines;
import unnamed.CoroutineUtils;
import unnamed.DetailNavigator;
import unnamed.LibReferenceAdapter;
import unnamed.LibReferenceEntry;
import unnamed.LibReferenceUpdateCoroutine;
import unnamed.LibReferenceViewModel;
import unnamed.LibViewModel;
import unnamed.RefreshReferencesTask;
import unnamed.ReloadReferencesTask;

/**
 * The statistics page of the app list: how many of the stored apps reference each native
 * library, component, permission and metadata name, at least as many as the threshold setting
 * asks, most referenced first. It shows how far a count has come, and a click on a row lists the
 * apps that reference it.
 */
public final class LibReferenceFragment extends Fragment {
    /** The flipper's children, in layout order. */
    private static final int VIEW_LOADING = 0;
    private static final int VIEW_LIST = 1;

    public FragmentLibReferenceBinding binding;
    public final LibReferenceAdapter adapter = new LibReferenceAdapter();
    /** Whether the list shows a finished count. */
    public boolean isListReady;
    /** Called once with a count of categories about to be counted. */
    public Function1 pendingCallback;
    /** Held while the page shows it; let go of when done. */
    public Object resource;
    private LibReferenceViewModel viewModel;

    public FragmentLibReferenceBinding getBinding() {
        return binding;
    }

    public LibReferenceViewModel getViewModel() {
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this).get(LibReferenceViewModel.class);
        }
        return viewModel;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentLibReferenceBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        binding.list.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.list.setAdapter(adapter);
        adapter.setOnItemClickListener((quickAdapter, itemView, position) -> {
            LibReferenceEntry item = (LibReferenceEntry) adapter.getItem(position);
            DetailNavigator.openLibReference(requireActivity(), item.libName, item.rule != null ? item.rule.label : null, item.type,
                    item.referredPackages.toArray(new String[0]));
        });

        LibReferenceViewModel model = getViewModel();
        collect(model.loadState, 0);
        collect(model.libReference, 1);
        collect(model.preferenceChanges, 2);

        // The stored apps are counted over, again whenever they change.
        LibViewModel homeViewModel = new ViewModelProvider(requireActivity()).get(LibViewModel.class);
        homeViewModel.dbItems.observe(getViewLifecycleOwner(), items -> {
            model.apps = items;
            refreshList(true);
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    /** Hands each value of the flow to the page's collector of the kind while the view lives. */
    private void collect(Flow flow, int kind) {
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> FlowKt.collectLatest(flow, new LibReferenceUpdateCoroutine(this, null, kind), (Continuation) continuation));
    }

    /**
     * Counts again, showing the loading view meanwhile: reload counts over the apps anew
     * (cancelling a count under way), else the last count is shown with the threshold now set.
     */
    public void refreshList(boolean reload) {
        isListReady = false;
        setViewState(VIEW_LOADING);
        LibReferenceViewModel model = getViewModel();
        CoroutineScope scope = CoroutineUtils.scopeOf(model);
        if (reload) {
            if (model.loadJob != null) {
                model.loadJob.cancel(null);
            }
            model.loadJob = Coroutines.launch(2, BackgroundDispatcher.shared, scope, new ReloadReferencesTask(model, null));
        } else {
            Coroutines.launch(2, BackgroundDispatcher.shared, scope, new RefreshReferencesTask(model, null, 1));
        }
    }

    /** Shows the loading view (0) or the list (1). */
    public void setViewState(int state) {
        if (binding != null) {
            binding.viewFlipper.setDisplayedChild(state);
        }
    }

    /** Shows the loading view, from no progress, while loading; the list otherwise. */
    public void setLoading(boolean loading) {
        if (loading && binding != null) {
            binding.loadingView.getProgressIndicator().setProgressCompat(0, false);
        }
        setViewState(loading ? VIEW_LOADING : VIEW_LIST);
    }
}
