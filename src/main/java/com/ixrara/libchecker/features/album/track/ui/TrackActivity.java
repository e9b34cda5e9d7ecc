/*
 * Lists every installed package with a switch showing whether it is tracked, and writes each
 * switch change to track_table through the snapshot DAO. On creation, a coroutine on the IO
 * dispatcher reads the tracked entries, builds one row per installed package, sorts the rows and
 * hands them to the adapter on the UI thread. A switch change updates the row object at once and
 * queues the insert or delete on a single-thread executor. That executor runs the writes one at a
 * time in the order the user made them, and it is shut down with the activity.
 */
package com.ixrara.libchecker.features.album.track.ui;

import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brilavia.android.apksearcher.R;
import com.brilavia.android.apksearcher.databinding.ActivityTrackBinding;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.materialswitch.MaterialSwitch;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import unnamed.BaseActivity;
import unnamed.ContinuationHandler;
import unnamed.ListUtils;
import unnamed.RepositoryProvider;
import unnamed.SnapshotDaoImpl;
import unnamed.TrackItem;
import unnamed.TrackListItem;

/**
 * The installed apps, each with a switch: a tracked app is kept in track_table, and the snapshot
 * page marks it. Tracked apps come first, then the others by label.
 */
public class TrackActivity extends BaseActivity {
    public ActivityTrackBinding binding;
    public final TrackAdapter adapter = new TrackAdapter();
    /**
     * Taken once when the activity is constructed; the load coroutine and every write use this
     * DAO.
     */
    private final SnapshotDaoImpl dao = RepositoryProvider.getRepository().dao;
    /**
     * A single thread keeps inserts and deletes for the same app in the order the switch was
     * flipped.
     */
    private final ExecutorService trackExecutor = Executors.newSingleThreadExecutor();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTrackBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle(R.string.album_item_track_title);
        binding.list.setLayoutManager(new LinearLayoutManager(this));
        binding.list.setAdapter(adapter);

        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> {
            List<TrackItem> trackedItems = dao.getTrackItems();
            ArrayList<TrackListItem> items = new ArrayList<>();
            // Flags of 0 ask for no extra package details; each package becomes one row.
            for (PackageInfo info : getPackageManager().getInstalledPackages(0)) {
                items.add(toListItem(info, trackedItems));
            }
            // false sorts before true, so negating isTracked puts tracked rows first. The labels
            // then order each group, the tracked group included.
            items.sort(Comparator.comparing((TrackListItem item) -> !item.isTracked).thenComparing(item -> item.label));
            // The adapter is touched only on the UI thread.
            runOnUiThread(() -> adapter.setList(items));
            return Unit.INSTANCE;
        });
    }

    /** The app's row: its label, its package name and whether it is among the tracked ones (ContinuationHandler kind 18). */
    private TrackListItem toListItem(PackageInfo info, List<TrackItem> trackedItems) {
        return (TrackListItem) new ContinuationHandler(18, this, trackedItems).invoke(info);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        // shutdown still runs writes already queued but accepts no new ones, so the last switch
        // changes reach the database.
        trackExecutor.shutdown();
        super.onDestroy();
    }

    /** Tracks or untracks the app as its switch says. */
    private void setTracked(TrackListItem item, boolean tracked) {
        // The row object changes at once so a recycled view bound later shows the new state before
        // the database write finishes.
        item.isTracked = tracked;
        // The entry is identified only by its package name, for both insert and delete.
        TrackItem trackItem = new TrackItem(item.packageName);
        trackExecutor.execute(() -> {
            if (tracked) {
                dao.insertTrackItem(trackItem);
            } else {
                dao.deleteTrackItem(trackItem);
            }
        });
    }

    /** The rows: label and package name beside the switch. */
    public final class TrackAdapter extends BaseQuickAdapter<TrackListItem, BaseViewHolder> {
        TrackAdapter() {
            // Layout id 0 because onCreateDefViewHolder builds each row in code instead of
            // inflating a layout.
            super(0);
        }

        @NonNull
        @Override
        protected BaseViewHolder onCreateDefViewHolder(@NonNull ViewGroup parent, int viewType) {
            LinearLayout row = new LinearLayout(parent.getContext());
            // 16dp at the sides and half of that, 8dp, at the top and bottom.
            int padding = ListUtils.dpToPx(16);
            row.setPadding(padding, padding / 2, padding, padding / 2);
            LinearLayout texts = new LinearLayout(parent.getContext());
            texts.setOrientation(LinearLayout.VERTICAL);
            TextView label = new TextView(parent.getContext());
            // Framework ids let convert find the views through the holder without a layout file.
            label.setId(android.R.id.text1);
            label.setTextAppearance(com.google.android.material.R.style.TextAppearance_Material3_TitleMedium);
            TextView packageName = new TextView(parent.getContext());
            packageName.setId(android.R.id.text2);
            texts.addView(label);
            texts.addView(packageName);
            // Zero width with weight 1 gives the texts all remaining width, so the switch keeps
            // its own size at the row's end.
            row.addView(texts, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            MaterialSwitch trackSwitch = new MaterialSwitch(parent.getContext());
            trackSwitch.setId(android.R.id.toggle);
            row.addView(trackSwitch);
            // The row fills the list's width; RecyclerView needs its own LayoutParams type on item
            // views.
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return createBaseViewHolder(row);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, TrackListItem item) {
            holder.setText(android.R.id.text1, item.label);
            holder.setText(android.R.id.text2, item.packageName);
            MaterialSwitch trackSwitch = holder.getView(android.R.id.toggle);
            // The old listener is removed before setChecked so that rebinding a recycled row does
            // not fire it and write the state of the row it showed before.
            trackSwitch.setOnCheckedChangeListener(null);
            trackSwitch.setChecked(item.isTracked);
            // The new listener is bound to this row's item, so a flip tracks or untracks this app
            // only.
            trackSwitch.setOnCheckedChangeListener((button, isChecked) -> setTracked(item, isChecked));
        }
    }
}
