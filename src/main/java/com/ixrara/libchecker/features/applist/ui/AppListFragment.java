/*
 * Connects the installed-app list screen to the LibViewModel shared with the activity. The view
 * model's status picks which ViewFlipper child shows, its progress drives the indicator, and each
 * new stored list reruns the filter into the adapter. The toolbar menu exists only while the
 * fragment is resumed; it writes the search query back to the view model and filters again. The
 * advanced-menu sheet filters again when it closes, and the export items open a document picker
 * whose result a coroutine writes on the IO dispatcher.
 */
package com.ixrara.libchecker.features.applist.ui;

import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.core.view.MenuProvider;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brilavia.android.apksearcher.R;
import com.brilavia.android.apksearcher.databinding.FragmentAppListBinding;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.io.FileNotFoundException;
import java.io.OutputStream;
import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import unnamed.AppListAdvancedMenuView;
import unnamed.AppItem;
import unnamed.AppListAdapter;
import unnamed.AppListExportCoroutine;
import unnamed.FlagsHolder;
import unnamed.LibViewModel;
import unnamed.MultiTaskRunnable;
import unnamed.SwitchDispatcher;

/**
 * The installed-app list: loads it the first time (showing progress), then shows it filtered by
 * the toolbar search and sorted and filtered as the advanced menu says. A click opens the app's
 * detail page; the menu exports the list as Markdown or plain text.
 */
public final class AppListFragment extends Fragment {
    /** The flipper's children, in layout order. */
    private static final int CHILD_LOADING = 0;
    private static final int CHILD_INIT = 1;
    private static final int CHILD_LIST = 2;
    private static final int CHILD_REJECTED = 3;

    public FragmentAppListBinding binding;
    public final AppListAdapter adapter = new AppListAdapter(0);
    /**
     * Comes from the activity's ViewModelProvider, so the query, the search-expanded flag and the
     * stored items outlive this fragment's view.
     */
    public LibViewModel viewModel;

    /**
     * Registered when the fragment is constructed, which registerForActivityResult requires; the
     * chosen Uri goes to export, and the boolean picks Markdown or plain text.
     */
    private final ActivityResultLauncher<String> exportMarkdown =
            registerForActivityResult(new ActivityResultContracts.CreateDocument("text/markdown"), uri -> export(uri, true));
    private final ActivityResultLauncher<String> exportText =
            registerForActivityResult(new ActivityResultContracts.CreateDocument("text/plain"), uri -> export(uri, false));

    /**
     * Returns null until onViewCreated has run.
     */
    public LibViewModel getHomeViewModel() {
        return viewModel;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentAppListBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        viewModel = new ViewModelProvider(requireActivity()).get(LibViewModel.class);
        binding.list.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.list.setAdapter(adapter);
        // Each click builds a new SwitchDispatcher with this fragment and the adapter, and passes
        // it the clicked view and its position.
        adapter.setOnItemClickListener((quickAdapter, itemView, position) -> new SwitchDispatcher(2, this, adapter).onClick(itemView, position));

        // Maps each status to a flipper child; any status other than the three named ones shows
        // the loading child.
        viewModel.status.observe(getViewLifecycleOwner(), status -> {
            switch (status) {
                case LibViewModel.STATUS_INIT:
                    binding.viewFlipper.setDisplayedChild(CHILD_INIT);
                    break;
                case LibViewModel.STATUS_LIST:
                    binding.viewFlipper.setDisplayedChild(CHILD_LIST);
                    break;
                case LibViewModel.STATUS_REJECTED:
                    binding.viewFlipper.setDisplayedChild(CHILD_REJECTED);
                    break;
                default:
                    binding.viewFlipper.setDisplayedChild(CHILD_LOADING);
                    break;
            }
        });
        // These observers are tied to the view's lifecycle, so they stop when the view is
        // destroyed and are registered again when it is recreated.
        viewModel.runner.progress.observe(getViewLifecycleOwner(), progress ->
                binding.container.progressIndicator.setProgressCompat(progress, true));
        // The observed list itself is not used: updateItems reads the LiveData's current value
        // together with the current query and flags.
        viewModel.dbItems.observe(getViewLifecycleOwner(), items -> updateItems());

        // With Lifecycle.State.RESUMED the menu items appear only while this fragment's view is
        // resumed and are removed when it pauses.
        requireActivity().addMenuProvider(new ListMenu(), getViewLifecycleOwner(), Lifecycle.State.RESUMED);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Set on every resume, so the shared view model points at this fragment whenever it is in
        // front.
        viewModel.selectedFragment = this;
    }

    /** Shows the stored apps that the search and the advanced menu let through, in their order. */
    public void updateItems() {
        List<AppItem> items = viewModel.dbItems.getValue();
        // Before anything is stored the adapter keeps its current rows.
        if (items == null) {
            return;
        }
        // Set before setList, so the rows that setList binds already highlight the new query.
        adapter.highlightText = viewModel.searchQuery;
        // Only the secondary flags reach the filter; the first-group options affect how rows are
        // drawn, not which rows are kept.
        adapter.setList(LibViewModel.filterItems(items, viewModel.searchQuery, FlagsHolder.INSTANCE.getSecondaryFlags()));
    }

    /**
     * The advanced menu in a bottom sheet: how rows look, which apps show and their order. The
     * options are kept as they are checked; the list follows when the sheet closes.
     */
    private void showAdvancedMenu() {
        BottomSheetDialog dialog = new BottomSheetDialog(requireContext());
        AppListAdvancedMenuView menuView = new AppListAdvancedMenuView(requireContext());
        // Options added with addFirstOption change how rows look; those added with addSecondOption
        // choose which apps show and in what order.
        menuView.addFirstOption(R.string.adv_show_target_version, FlagsHolder.SHOW_TARGET_VERSION);
        menuView.addFirstOption(R.string.adv_show_min_version, FlagsHolder.SHOW_MIN_VERSION);
        menuView.addFirstOption(R.string.adv_show_compile_version, FlagsHolder.SHOW_COMPILE_VERSION);
        menuView.addFirstOption(R.string.adv_tint_abi_label, FlagsHolder.TINT_ABI_LABEL);
        menuView.addFirstOption(R.string.adv_mark_exported, FlagsHolder.MARK_EXPORTED);
        menuView.addFirstOption(R.string.adv_mark_disabled, FlagsHolder.MARK_DISABLED);
        menuView.addFirstOption(R.string.adv_show_marked_lib, FlagsHolder.SHOW_MARKED_LIB);
        menuView.addSecondOption(R.string.adv_show_system_apps, FlagsHolder.SHOW_SYSTEM_APPS);
        menuView.addSecondOption(R.string.adv_show_overlays, FlagsHolder.SHOW_OVERLAYS);
        menuView.addSecondOption(R.string.adv_show_64_bit, FlagsHolder.SHOW_64_BIT);
        menuView.addSecondOption(R.string.adv_show_32_bit, FlagsHolder.SHOW_32_BIT);
        menuView.addSecondOption(R.string.adv_sort_by_name, FlagsHolder.SORT_BY_NAME);
        menuView.addSecondOption(R.string.adv_sort_by_time, FlagsHolder.SORT_BY_TIME);
        menuView.addSecondOption(R.string.adv_sort_by_target_version, FlagsHolder.SORT_BY_TARGET_VERSION);
        dialog.setContentView(menuView);
        // On close, the list is filtered again for the second-group options and then fully
        // rebound, because first-group options change how rows look even when the filtered list
        // stays the same.
        dialog.setOnDismissListener(d -> {
            updateItems();
            adapter.notifyDataSetChanged();
        });
        dialog.show();
    }

    /** Writes the list to the chosen file, off the main thread; nothing when no file was chosen. */
    private void export(Uri uri, boolean markdown) {
        // The picker returns null when the user leaves it without choosing a file.
        if (uri == null) {
            return;
        }
        OutputStream stream;
        try {
            // Opened on the main thread, so a failure is logged and the export dropped before any
            // coroutine starts; the coroutine receives the already opened stream.
            stream = requireContext().getContentResolver().openOutputStream(uri);
        } catch (FileNotFoundException e) {
            Log.e("AppListFragment", "Can't open the export file", e);
            return;
        }
        // Runs in the fragment's lifecycle scope on the IO dispatcher, so the write is cancelled
        // if the fragment is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                (Function2) new AppListExportCoroutine(stream, markdown, null));
    }

    /** The toolbar's search, advanced menu and export items while the list is shown. */
    private final class ListMenu implements MenuProvider {
        @Override
        public void onCreateMenu(@NonNull Menu menu, @NonNull MenuInflater menuInflater) {
            menuInflater.inflate(R.menu.app_list_menu, menu);
            MenuItem searchItem = menu.findItem(R.id.search);
            // This is the SearchView that the menu resource declares as the search item's action
            // view.
            SearchView searchView = (SearchView) searchItem.getActionView();
            searchView.setQueryHint(getString(R.string.search_hint));
            searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                @Override
                public boolean onQueryTextSubmit(String query) {
                    // Returning false leaves submit to the default handling; the list is already
                    // filtered on every change.
                    return false;
                }

                @Override
                public boolean onQueryTextChange(String newText) {
                    // Opening the search empties its field before it shows: the query kept is not
                    // dropped then (a restored search puts it back).
                    if (searchView.isIconified()) {
                        return false;
                    }
                    // Each change is stored in the shared view model and the list is filtered at
                    // once.
                    viewModel.searchQuery = newText;
                    updateItems();
                    return true;
                }
            });
            searchItem.setOnActionExpandListener(new MenuItem.OnActionExpandListener() {
                @Override
                public boolean onMenuItemActionExpand(@NonNull MenuItem item) {
                    // Kept in the view model so the search can be opened again after the screen is
                    // recreated; returning true lets the expand or collapse go ahead.
                    viewModel.searchExpanded = true;
                    return true;
                }

                @Override
                public boolean onMenuItemActionCollapse(@NonNull MenuItem item) {
                    viewModel.searchExpanded = false;
                    return true;
                }
            });
            // A search left open (the screen was recreated) opens again with its query.
            requireView().post(new MultiTaskRunnable(4, requireActivity()));
        }

        @Override
        public boolean onMenuItemSelected(@NonNull MenuItem menuItem) {
            // Returns false for unknown items so the activity or other menu providers can handle
            // them.
            int id = menuItem.getItemId();
            if (id == R.id.advanced) {
                showAdvancedMenu();
                return true;
            }
            if (id == R.id.export_markdown) {
                // These strings are the file names the create-document picker suggests.
                exportMarkdown.launch("apps.md");
                return true;
            }
            if (id == R.id.export_text) {
                exportText.launch("apps.txt");
                return true;
            }
            return false;
        }
    }
}
