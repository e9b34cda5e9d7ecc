/*
 * Lists snapshot time nodes in a bottom sheet whose title and list are built in code. init
 * subscribes the adapter to the timeNodes LiveData of the activity-scoped SnapshotViewModel and
 * then asks it to load them. Each row shows the formatted time, marked as current when it equals
 * the stored snapshot timestamp, above the top apps parsed from JSON. A click stores the chosen
 * timestamp, pushes it into the shared view model's timestamp and closes the sheet.
 */
package com.ixrara.libchecker.features.snapshot.ui;

import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brilavia.android.apksearcher.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixrara.libraries.utils.base.BaseBottomSheetViewDialogFragment;
import com.squareup.moshi.Types;

import java.util.List;

import unnamed.AppSettings;
import unnamed.JsonHolder;
import unnamed.ListUtils;
import unnamed.SnapshotViewModel;
import unnamed.TimeStampItem;

/**
 * The snapshots taken (their time nodes, newest first), each with the first apps that changed
 * since; choosing one makes it the snapshot the page compares with.
 */
public class TimeNodeBottomSheetDialogFragment extends BaseBottomSheetViewDialogFragment<LinearLayout> {
    /**
     * Rows use the platform two-line layout, with the time in text1 and the top apps in text2.
     */
    public final BaseQuickAdapter<TimeStampItem, BaseViewHolder> adapter = new BaseQuickAdapter<TimeStampItem, BaseViewHolder>(android.R.layout.simple_list_item_2) {
        @Override
        protected void convert(@NonNull BaseViewHolder holder, TimeStampItem item) {
            String time = SnapshotViewModel.formatTimestamp(item.timestamp);
            // The current snapshot is found by exact equality of the long timestamp with the
            // stored setting.
            holder.setText(android.R.id.text1, item.timestamp == AppSettings.INSTANCE.snapshotTimestamp()
                    ? getString(R.string.snapshot_current_timestamp, time) : time);
            holder.setText(android.R.id.text2, topApps(item.topApps));
        }
    };

    @Override
    public LinearLayout initRootView() {
        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        // 16dp is converted to pixels for the top and sides; the bottom stays 0 so the list runs
        // to the sheet's edge.
        int padding = ListUtils.dpToPx(16);
        root.setPadding(padding, padding, padding, 0);
        TextView title = new TextView(requireContext());
        title.setTextSize(20);
        title.setText(R.string.title_snapshot_list);
        root.addView(title);
        RecyclerView list = new RecyclerView(requireContext());
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        list.setAdapter(adapter);
        root.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        return root;
    }

    @Override
    public void init() {
        // Scoping the view model to the activity shares it with the page that opened the sheet, so
        // the timestamp set on click reaches that page.
        SnapshotViewModel viewModel = new ViewModelProvider(requireActivity()).get(SnapshotViewModel.class);
        // Observing before loadTimeNodes means the loaded list is received whenever it arrives.
        viewModel.timeNodes.observe(this, adapter::setList);
        adapter.setOnItemClickListener((quickAdapter, view, position) -> {
            long timestamp = adapter.getItem(position).timestamp;
            // The setting is written before the LiveData changes, so anything reacting to the new
            // value and reading the setting finds it updated.
            AppSettings.INSTANCE.setSnapshotTimestamp(timestamp);
            viewModel.timestamp.setValue(timestamp);
            dismiss();
        });
        viewModel.loadTimeNodes();
    }

    /** The package names of the first apps that changed, or that they were not found yet. */
    private String topApps(String json) {
        // A null value means the top apps were never computed, which is shown distinctly from an
        // empty list.
        if (json == null) {
            return getString(R.string.album_snapshot_top_apps_not_initialized);
        }
        try {
            // For example, ["a","b"] becomes "a, b", and a JSON null gives an empty line; a
            // malformed value is caught below and also blanks the line instead of failing the row.
            List<String> names = (List<String>) JsonHolder.instance.adapter(Types.newParameterizedType(List.class, String.class)).fromJson(json);
            return names != null ? TextUtils.join(", ", names) : "";
        } catch (java.io.IOException | RuntimeException e) {
            return "";
        }
    }
}
