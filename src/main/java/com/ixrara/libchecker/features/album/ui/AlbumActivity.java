/*
 * Shows the album screen as four cards built from ITEMS. Tapping a card opens the comparison,
 * backup or track screen, or, for the last card, starts deleting snapshots. Deletion runs in two
 * coroutines on IO. The first reads the stored time nodes and hands them to a multi-choice dialog
 * on the UI thread. After a second confirmation, the second deletes the checked nodes and repoints
 * the saved snapshot timestamp. One array of checked flags is shared by the dialog's listener and
 * the delete step, index for index with the node list.
 */
package com.ixrara.libchecker.features.album.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brilavia.android.apksearcher.R;
import com.brilavia.android.apksearcher.databinding.ActivityAlbumBinding;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.ixrara.libchecker.features.album.backup.ui.BackupActivity;
import com.ixrara.libchecker.features.album.comparison.ui.ComparisonActivity;
import com.ixrara.libchecker.features.album.track.ui.TrackActivity;

import java.util.List;

import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import unnamed.AlbumCardView;
import unnamed.AppSettings;
import unnamed.BaseActivity;
import unnamed.ListUtils;
import unnamed.RepositoryProvider;
import unnamed.SnapshotDaoImpl;
import unnamed.SnapshotViewModel;
import unnamed.TimeStampItem;

/**
 * The album, opened from the snapshot page's menu: one card each for comparing snapshots, backing
 * them up and restoring them, choosing the tracked apps, and deleting snapshots.
 */
public class AlbumActivity extends BaseActivity {
    /** The cards' titles and subtitles, in the order they are listed. */
    private static final int[][] ITEMS = {
            {R.string.album_item_comparison_title, R.string.album_item_comparison_subtitle},
            {R.string.album_item_backup_restore_title, R.string.album_item_backup_restore_subtitle},
            {R.string.album_item_track_title, R.string.album_item_track_subtitle},
            {R.string.album_item_management_title, R.string.album_item_management_subtitle},
    };

    /**
     * Set in onCreate before anything reads it; its llContainer is the RecyclerView the cards go
     * into.
     */
    public ActivityAlbumBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflating and setting the content come first, since the toolbar and the list used below
        // live in this binding.
        binding = ActivityAlbumBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar);
        // getSupportActionBar returns the toolbar only after setSupportActionBar above; the up
        // arrow it shows comes back as android.R.id.home in onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle(R.string.title_album);
        binding.llContainer.setLayoutManager(new LinearLayoutManager(this));
        // The adapter takes no data: its rows come from the static ITEMS table.
        binding.llContainer.setAdapter(new ItemAdapter());
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The toolbar's up arrow just closes this screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * position is the card's index in ITEMS, so these cases must follow that table's order; any
     * value other than 0, 1 or 2 falls to the deletion dialog.
     */
    private void onItemClick(int position) {
        switch (position) {
            case 0:
                startActivity(new Intent(this, ComparisonActivity.class));
                break;
            case 1:
                startActivity(new Intent(this, BackupActivity.class));
                break;
            case 2:
                startActivity(new Intent(this, TrackActivity.class));
                break;
            default:
                chooseSnapshotsToDelete();
                break;
        }
    }

    /** Lists the snapshots taken; the ones checked are deleted once that is confirmed. */
    private void chooseSnapshotsToDelete() {
        SnapshotDaoImpl dao = RepositoryProvider.getRepository().dao;
        // Reading the time nodes touches the database, so it runs on IO within the activity's
        // lifecycle scope, which cancels it when the screen is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> {
            List<TimeStampItem> nodes = dao.getTimeStamps();
            // Dialogs must be built on the UI thread, so the nodes read are handed back with
            // runOnUiThread.
            runOnUiThread(() -> {
                String[] names = new String[nodes.size()];
                // All entries start unchecked and the listener below sets checked[which], so flag
                // i always pairs with nodes.get(i); with no snapshots the dialog lists nothing and
                // confirming deletes nothing.
                boolean[] checked = new boolean[nodes.size()];
                for (int i = 0; i < names.length; i++) {
                    names[i] = SnapshotViewModel.formatTimestamp(nodes.get(i).timestamp);
                }
                // Two dialogs guard deletion: OK on the chooser only opens a confirmation, and
                // only that dialog's OK calls deleteSnapshots with the same nodes and flags.
                new MaterialAlertDialogBuilder(this)
                        .setTitle(R.string.album_item_management_title)
                        .setMultiChoiceItems(names, checked, (dialog, which, isChecked) -> checked[which] = isChecked)
                        .setNegativeButton(android.R.string.cancel, null)
                        .setPositiveButton(android.R.string.ok, (dialog, which) -> new MaterialAlertDialogBuilder(this)
                                .setMessage(R.string.album_dialog_delete_snapshot_message)
                                .setNegativeButton(android.R.string.cancel, null)
                                .setPositiveButton(android.R.string.ok, (confirm, button) -> deleteSnapshots(nodes, checked))
                                .show())
                        .show();
            });
            // The block's value is unused; Unit just completes the coroutine.
            return Unit.INSTANCE;
        });
    }

    /**
     * Deletes the checked snapshots with their time nodes. When the snapshot the page compares
     * with goes, the newest one left takes its place (0: none).
     */
    private void deleteSnapshots(List<TimeStampItem> nodes, boolean[] checked) {
        SnapshotDaoImpl dao = RepositoryProvider.getRepository().dao;
        // Deleting and the follow-up query run on IO in the lifecycle scope.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> {
            for (int i = 0; i < checked.length; i++) {
                if (checked[i]) {
                    // A node's snapshot rows are removed before the node itself.
                    dao.deleteSnapshots(nodes.get(i).timestamp);
                    dao.deleteTimeStamp(nodes.get(i).timestamp);
                }
            }
            // The nodes are read again after deleting, so the check below sees what is really
            // left.
            List<TimeStampItem> left = dao.getTimeStamps();
            long current = AppSettings.INSTANCE.snapshotTimestamp();
            boolean kept = false;
            for (TimeStampItem node : left) {
                // Becomes true once any remaining node matches the saved timestamp; the loop never
                // stops early.
                kept |= node.timestamp == current;
            }
            // Example: nodes 300, 200 and 100 with 200 saved; deleting 200 leaves 300 and 100,
            // kept stays false, and the saved value becomes left.get(0), or 0 if every node went.
            // The check runs even when nothing was checked.
            if (!kept) {
                AppSettings.INSTANCE.setSnapshotTimestamp(left.isEmpty() ? 0L : left.get(0).timestamp);
            }
            return Unit.INSTANCE;
        });
    }

    /** The album's cards: a title over a subtitle each. */
    private final class ItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Each card is built in code with a 12dp bottom margin; the title is added before the
            // subtitle, the child order onBindViewHolder reads back by index.
            AlbumCardView card = new AlbumCardView(parent.getContext());
            RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.bottomMargin = ListUtils.dpToPx(12);
            card.setLayoutParams(params);
            TextView title = new TextView(parent.getContext());
            title.setTextAppearance(com.google.android.material.R.style.TextAppearance_Material3_TitleMedium);
            TextView subtitle = new TextView(parent.getContext());
            subtitle.setTextAppearance(com.google.android.material.R.style.TextAppearance_Material3_BodyMedium);
            card.getContainer().addView(title);
            card.getContainer().addView(subtitle);
            // ViewHolder is abstract, so an empty anonymous subclass wraps the card.
            return new RecyclerView.ViewHolder(card) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // Cards are recycled, so the texts and the listener are set again on every bind.
            AlbumCardView card = (AlbumCardView) holder.itemView;
            ((TextView) card.getContainer().getChildAt(0)).setText(ITEMS[position][0]);
            ((TextView) card.getContainer().getChildAt(1)).setText(ITEMS[position][1]);
            // The position is read at tap time, not captured at bind time, so it matches the
            // holder's current place in the adapter.
            card.setOnClickListener(v -> onItemClick(holder.getBindingAdapterPosition()));
        }

        @Override
        public int getItemCount() {
            // One card per row of ITEMS, four in all.
            return ITEMS.length;
        }
    }
}
