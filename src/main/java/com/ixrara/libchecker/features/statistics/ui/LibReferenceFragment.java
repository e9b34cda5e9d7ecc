package com.ixrara.libchecker.features.statistics.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.core.view.MenuProvider;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brilavia.android.apksearcher.R;
import com.brilavia.android.apksearcher.databinding.FragmentLibReferenceBinding;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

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
import unnamed.LibReferenceAdapter;
import unnamed.LibReferenceUpdateCoroutine;
import unnamed.LibReferenceViewModel;
import unnamed.LibViewModel;
import unnamed.LibSearchView;
import unnamed.ReferenceFragmentCallback;
import unnamed.RefreshReferencesTask;
import unnamed.ReloadReferencesTask;
import unnamed.SwitchDispatcher;

/**
 * The statistics page of the app list: how many of the stored apps reference each native
 * library, component, permission and metadata name, at least as many as the threshold setting
 * asks, most referenced first, in the categories the user chose; the toolbar's search filters them
 * by name or rule label. It shows how far a count has come, and a click on a row lists the apps
 * that reference it.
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

    /** The categories the count knows, in the order of their bits in the setting. */
    private static final int[] CATEGORY_NAMES = {R.string.ref_category_native, R.string.ref_category_service,
            R.string.ref_category_activity, R.string.ref_category_br, R.string.ref_category_cp, R.string.ref_category_perm,
            R.string.ref_category_metadata};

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

        requireActivity().addMenuProvider(new ReferenceMenu(), getViewLifecycleOwner(), Lifecycle.State.RESUMED);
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

    /**
     * Lets the user choose the categories counted, "all" first (category i is bit 1 << i of the
     * setting); the choice is kept and the apps are counted again over it.
     */
    private void showCategories() {
        int current = LibReferenceViewModel.currentCategories(requireContext());
        String[] names = new String[CATEGORY_NAMES.length + 1];
        boolean[] checked = new boolean[names.length];
        names[0] = getString(R.string.ref_category_all);
        checked[0] = current == LibReferenceViewModel.ALL_CATEGORIES;
        for (int i = 0; i < CATEGORY_NAMES.length; i++) {
            names[i + 1] = getString(CATEGORY_NAMES[i]);
            checked[i + 1] = (current & 1 << i) != 0;
        }
        new MaterialAlertDialogBuilder(requireContext())
                .setTitle(R.string.menu_filter)
                .setMultiChoiceItems(names, checked, (dialog, which, isChecked) -> {
                    ListView list = ((AlertDialog) dialog).getListView();
                    // "All" checks or clears every category; "all" is checked when every one is.
                    boolean all = isChecked;
                    for (int i = 1; i < checked.length; i++) {
                        if (which == 0) {
                            checked[i] = isChecked;
                            list.setItemChecked(i, isChecked);
                        }
                        all &= checked[i];
                    }
                    checked[0] = all;
                    list.setItemChecked(0, all);
                })
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    int categories = 0;
                    for (int i = 0; i < CATEGORY_NAMES.length; i++) {
                        if (checked[i + 1]) {
                            categories |= 1 << i;
                        }
                    }
                    LibReferenceViewModel.setCategories(requireContext(), categories);
                    pendingCallback = new ReferenceFragmentCallback(this, 0);
                    pendingCallback.invoke(Integer.bitCount(categories));
                    refreshList(true);
                })
                .show();
    }

    /** Shows the loading view, from no progress, while loading; the list otherwise. */
    public void setLoading(boolean loading) {
        if (loading && binding != null) {
            binding.loadingView.getProgressIndicator().setProgressCompat(0, false);
        }
        setViewState(loading ? VIEW_LOADING : VIEW_LIST);
    }

    /** The toolbar's search and category items while the page is shown. */
    private final class ReferenceMenu implements MenuProvider {
        @Override
        public void onCreateMenu(@NonNull Menu menu, @NonNull MenuInflater menuInflater) {
            menuInflater.inflate(R.menu.lib_reference_menu, menu);
            LibSearchView searchView = (LibSearchView) menu.findItem(R.id.search).getActionView();
            searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                @Override
                public boolean onQueryTextSubmit(String query) {
                    return false;
                }

                @Override
                public boolean onQueryTextChange(String newText) {
                    LibReferenceViewModel model = getViewModel();
                    model.query = newText;
                    // A count under way shows its result filtered when it ends.
                    if (isListReady) {
                        Coroutines.launch(2, BackgroundDispatcher.shared, CoroutineUtils.scopeOf(model), new RefreshReferencesTask(model, null, 1));
                    }
                    return true;
                }
            });
            // A row opens the apps that reference it, the search field giving up its focus.
            adapter.setOnItemClickListener((quickAdapter, itemView, position) ->
                    new SwitchDispatcher(7, searchView, LibReferenceFragment.this).onClick(itemView, position));
        }

        @Override
        public boolean onMenuItemSelected(@NonNull MenuItem menuItem) {
            if (menuItem.getItemId() == R.id.filter) {
                showCategories();
                return true;
            }
            return false;
        }
    }
}
