package com.ixrara.libchecker.features.applist.detail.ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.brilavia.android.apksearcher.databinding.FragmentLibComponentBinding;
import com.ixrara.libchecker.features.applist.detail.ui.view.ComponentRecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import unnamed.BaseDetailActivity;
import unnamed.CursorUtils;
import unnamed.DetailListUpdater;
import unnamed.DetailViewModel;
import unnamed.EmptyListView;
import unnamed.LibItemAdapter;
import unnamed.LibItemEntry;
import unnamed.PackageManagerHolder;
import unnamed.StatusHelper;
import unnamed.SwitchTask2;
import unnamed.TaskRunnable;

/**
 * A tab of the detail screen: a list of one kind of rows (getMode(), a DetailViewModel tab) of the
 * package the screen shows, with an empty text when there are none.
 */
public abstract class BaseDetailFragment extends Fragment {
    public static final String EXTRA_TYPE = "EXTRA_TYPE";

    /** The components Blocker and MonkeyKing report as blocked, read on the first long press. */
    public List blockerComponents;
    public List monkeyKingComponents;
    /** Runs each time rows were put in place: on the tab of a referenced row, it scrolls to that row. */
    public TaskRunnable pendingTask;

    /** The divider between rows, made on first use. */
    public final PackageManagerHolder itemDecoration =
            new PackageManagerHolder(() -> new DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL));

    private LibItemAdapter adapter;
    private EmptyListView emptyView;
    private ComponentRecyclerView recyclerView;

    /** Puts the tab's kind into the fragment's arguments. */
    public static <T extends BaseDetailFragment> T newInstance(T fragment, int type) {
        Bundle arguments = new Bundle();
        arguments.putInt(EXTRA_TYPE, type);
        fragment.setArguments(arguments);
        return fragment;
    }

    public DetailViewModel getViewModel() {
        return new ViewModelProvider(requireActivity()).get(DetailViewModel.class);
    }

    public int getMode() {
        return requireArguments().getInt(EXTRA_TYPE);
    }

    public FragmentActivity getHostActivity() {
        return getActivity();
    }

    public ComponentRecyclerView getRecyclerView() {
        return recyclerView;
    }

    public LibItemAdapter getAdapter() {
        if (adapter == null) {
            adapter = new LibItemAdapter(getMode(), this, getViewModel().packageInfo.packageName);
            adapter.setDiffCallback(new DiffUtil.ItemCallback<Object>() {
                @Override
                public boolean areItemsTheSame(@NonNull Object oldItem, @NonNull Object newItem) {
                    return ((LibItemEntry) oldItem).item.name.equals(((LibItemEntry) newItem).item.name);
                }

                @Override
                public boolean areContentsTheSame(@NonNull Object oldItem, @NonNull Object newItem) {
                    LibItemEntry first = (LibItemEntry) oldItem;
                    LibItemEntry second = (LibItemEntry) newItem;
                    return first.item.size == second.item.size && Objects.equals(first.item.source, second.item.source)
                            && first.chip == second.chip;
                }
            });
        }
        return adapter;
    }

    public EmptyListView getEmptyView() {
        return emptyView;
    }

    /** The rows the tab shows now. */
    public int getCount() {
        return getAdapter().getData().size();
    }

    /** Whether a row's long press opens the menu of actions on it (copy, ELF, statistics, integrations). */
    protected boolean hasItemMenu() {
        return true;
    }

    /** The tab's list view; the plain tabs are the list alone. */
    protected View createListView(LayoutInflater inflater) {
        return FragmentLibComponentBinding.inflate(inflater).componentList;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = createListView(inflater);
        recyclerView = root.findViewById(android.R.id.list);
        emptyView = new EmptyListView(requireContext());
        getAdapter().setEmptyView(emptyView);
        recyclerView.setAdapter(getAdapter());
        if (hasItemMenu()) {
            getAdapter().setOnItemLongClickListener((adapter, view, position) ->
                    new SwitchTask2(this, requireContext(), getAdapter(), 0).onItemLongClick(view, position));
        }
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        // A screen opened for a referenced row scrolls to it on the row's tab.
        String refName = requireActivity().getIntent().getStringExtra("EXTRA_REF_NAME");
        if (refName != null && requireActivity().getIntent().getIntExtra("EXTRA_REF_TYPE", 0) == getMode()) {
            pendingTask = new TaskRunnable(2, this, refName);
        }
        getViewModel().getItems(getMode()).observe(getViewLifecycleOwner(), this::setList);
    }

    @Override
    public void onResume() {
        super.onResume();
        showCount();
    }

    /**
     * Shows the rows (DetailListUpdater): the empty text when there are none, the divider between
     * rows when there are; then pendingTask runs and the header counts them.
     */
    public void setList(List list) {
        CursorUtils.launch(0, null, LifecycleOwnerKt.getLifecycleScope(this), new DetailListUpdater(this, new ArrayList(list), null, 0));
    }

    /** The header counts the rows of the tab on screen. */
    private void showCount() {
        if (isResumed() && getActivity() instanceof BaseDetailActivity) {
            ((BaseDetailActivity) getActivity()).showItemCount(getCount());
        }
    }

    /** Tells the screen the count of rows once a list is shown (TaskRunnable's kind 3). */
    public StatusHelper getStatusHelper() {
        return (count, size) -> showCount();
    }

    /** The label a row shows in a library's detail: its name. */
    public String loadLabel(com.ixrara.libchecker.features.statistics.bean.LibStringItem item) {
        return item.name;
    }
}
