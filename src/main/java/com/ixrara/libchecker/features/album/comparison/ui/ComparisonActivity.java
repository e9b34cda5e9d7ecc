/*
 * Lets the user choose a left and a right side, each either a snapshot time node or a local APK,
 * and compares them through SnapshotViewModel. Choosing a side records its kind in
 * leftSnapshotId/rightSnapshotId and leftUri/rightUri, then showSides refreshes the header. The
 * view model publishes each side's apps in leftItems and rightItems, which feed the count labels
 * and compare. The compare button checks both sides and may narrow an APK comparison to the APK's
 * own apps before calling compareItems. The result reaches the adapter through eventSink, while
 * comparing switches between the list and the loading view.
 */
package com.ixrara.libchecker.features.album.comparison.ui;

import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brilavia.android.apksearcher.R;
import com.brilavia.android.apksearcher.databinding.ActivityComparisonBinding;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import unnamed.BaseActivity;
import unnamed.ComparisonViews;
import unnamed.RepositoryProvider;
import unnamed.SnapshotAdapter;
import unnamed.SnapshotItem;
import unnamed.SnapshotViewModel;
import unnamed.SwitchDispatcher;
import unnamed.TaskRunnable;
import unnamed.TimeStampItem;
import unnamed.ToastUtils;

/**
 * Compares two snapshots, a snapshot with a local APK, or two APKs: each side is chosen in the
 * head, then the apps that differ are listed as on the snapshot page (left is the old side).
 */
public class ComparisonActivity extends BaseActivity {
    public ActivityComparisonBinding binding;
    public final SnapshotAdapter adapter = new SnapshotAdapter(0);
    public ComparisonViews dashboard;
    /** Each side: 0 while not chosen, -1 for an APK (its uri), else the snapshot's time. */
    public long leftSnapshotId;
    public long rightSnapshotId;
    public Uri leftUri;
    public Uri rightUri;
    private SnapshotViewModel viewModel;
    /** The side the APK being chosen goes to. */
    private boolean choosingLeft;
    /**
     * Registered as a field so registration happens before the activity is created, which the
     * Activity Result API requires.
     */
    private final ActivityResultLauncher<String[]> apkLauncher =
            registerForActivityResult(new ActivityResultContracts.OpenDocument(), this::onApkChosen);

    public SnapshotViewModel getViewModel() {
        return viewModel;
    }

    /** The name of the file an encoded uri path ends with. */
    public static String formatPath(String encodedPath) {
        // Decoding comes first so escaped separators count. For example
        // "primary%3ADownload%2Fapp.apk" decodes to "primary:Download/app.apk", the last '/' is at
        // 16, and the result is "app.apk". With neither '/' nor ':' present, max(-1, -1) + 1 is 0
        // and the whole path is returned.
        String path = Uri.decode(encodedPath);
        return path.substring(Math.max(path.lastIndexOf('/'), path.lastIndexOf(':')) + 1);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityComparisonBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle(R.string.album_item_comparison_title);
        viewModel = new ViewModelProvider(this).get(SnapshotViewModel.class);

        dashboard = new ComparisonViews(this);
        dashboard.getLeftPart().setOnClickListener(v -> chooseSide(true));
        dashboard.getRightPart().setOnClickListener(v -> chooseSide(false));
        dashboard.compareButton.setOnClickListener(v -> compare());
        // As a header the side chooser scrolls together with the compared apps below it.
        adapter.addHeaderView(dashboard);
        adapter.setOnItemClickListener((quickAdapter, view, position) -> new SwitchDispatcher(4, this, adapter).onClick(view, position));
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerview.setAdapter(adapter);

        // The side's id is read when the items arrive, so the count label follows whatever kind
        // the side has at that moment.
        viewModel.leftItems.observe(this, items -> showCount(dashboard.getLeftPart().getTvSnapshotAppsCountText(), leftSnapshotId, items));
        viewModel.rightItems.observe(this, items -> showCount(dashboard.getRightPart().getTvSnapshotAppsCountText(), rightSnapshotId, items));
        // Each comparison result replaces the whole list.
        viewModel.eventSink.observe(this, adapter::setList);
        viewModel.comparing.observe(this, comparing -> {
            // The second child is shown while a comparison runs and the first once it ends, with
            // the loading animation started and stopped to match.
            binding.vfContainer.setDisplayedChild(comparing ? 1 : 0);
            if (comparing) {
                binding.loadingView.startAnimation();
            } else {
                binding.loadingView.stopAnimation();
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /** A snapshot side shows its count of apps; an APK side shows 1 already. */
    private static void showCount(TextView count, long id, LinkedHashMap<String, SnapshotItem> items) {
        // The label is left unchanged both for an unchosen side (0) and for an APK side (-1).
        if (id > 0) {
            count.setText(String.valueOf(items.size()));
        }
    }

    /** Offers the snapshots taken and a local APK for this side. */
    private void chooseSide(boolean left) {
        // The time nodes are read on the IO dispatcher; the dialog itself must be built on the UI
        // thread, hence runOnUiThread.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> {
            List<TimeStampItem> nodes = RepositoryProvider.getRepository().dao.getTimeStamps();
            runOnUiThread(() -> {
                // One slot more than there are nodes, for the local APK entry, which is always
                // last. With 3 nodes, indexes 0 to 2 are times and index 3 is the APK.
                String[] choices = new String[nodes.size() + 1];
                for (int i = 0; i < nodes.size(); i++) {
                    choices[i] = SnapshotViewModel.formatTimestamp(nodes.get(i).timestamp);
                }
                choices[nodes.size()] = getString(R.string.album_item_comparison_choose_local_apk);
                new MaterialAlertDialogBuilder(this)
                        .setItems(choices, (dialog, which) -> {
                            // The last entry was picked, so the side becomes an APK chosen through
                            // the document picker.
                            if (which == nodes.size()) {
                                // Remembered because the picker's result callback does not say
                                // which side asked for it.
                                choosingLeft = left;
                                apkLauncher.launch(new String[]{"application/vnd.android.package-archive"});
                                return;
                            }
                            if (left) {
                                leftSnapshotId = nodes.get(which).timestamp;
                                // The uri is cleared so the side no longer counts as an APK.
                                leftUri = null;
                            } else {
                                rightSnapshotId = nodes.get(which).timestamp;
                                rightUri = null;
                            }
                            showSides();
                        })
                        .show();
            });
            return Unit.INSTANCE;
        });
    }

    private void onApkChosen(Uri uri) {
        // A cancelled picker leaves the side as it was.
        if (uri == null) {
            return;
        }
        if (choosingLeft) {
            // -1 marks the side as an APK; its file is in the uri field.
            leftSnapshotId = -1;
            leftUri = uri;
        } else {
            rightSnapshotId = -1;
            rightUri = uri;
        }
        viewModel.selectApk(uri, choosingLeft);
        showSides();
    }

    /**
     * Shows what each side holds: an APK side its file and a count of 1, a snapshot side its
     * time, and reads that snapshot.
     */
    private void showSides() {
        runOnUiThread(new TaskRunnable(4, this, dashboard));
    }

    /**
     * Compares the sides once both are chosen and read: two snapshots app by app; an APK only
     * with its own app on the other side (two APKs of different apps only when that is
     * confirmed).
     */
    private void compare() {
        // Either value is null until the view model has read that side.
        LinkedHashMap<String, SnapshotItem> left = viewModel.leftItems.getValue();
        LinkedHashMap<String, SnapshotItem> right = viewModel.rightItems.getValue();
        // Refused when a side is unchosen, when both sides are the same snapshot, or when a side
        // has not been read yet. Two APK sides both have -1, and the check only applies to
        // positive ids, so they pass.
        if (leftSnapshotId == 0 || rightSnapshotId == 0 || (leftSnapshotId > 0 && leftSnapshotId == rightSnapshotId)
                || left == null || right == null) {
            ToastUtils.show(this, getString(R.string.album_item_comparison_invalid_compare));
            return;
        }
        // The only case that asks first: two APKs with one app each whose package names differ.
        if (leftSnapshotId == -1 && rightSnapshotId == -1 && left.size() == 1 && right.size() == 1
                && !left.keySet().equals(right.keySet())) {
            String packageName = left.keySet().iterator().next();
            LinkedHashMap<String, SnapshotItem> renamed = new LinkedHashMap<>();
            // The right APK's item is stored under the left package name so compareItems pairs the
            // two as one app. For example, left {com.a} and right {com.b} give {com.a: item of
            // com.b}.
            renamed.put(packageName, right.values().iterator().next());
            new MaterialAlertDialogBuilder(this)
                    .setTitle(R.string.dialog_title_compare_diff_apk)
                    .setMessage(R.string.dialog_message_compare_diff_apk)
                    .setNegativeButton(android.R.string.cancel, null)
                    .setPositiveButton(android.R.string.ok, (dialog, which) -> viewModel.compareItems(left, renamed))
                    .show();
            return;
        }
        // Here exactly one side is an APK, or both are APKs of the same package.
        if (leftSnapshotId == -1 || rightSnapshotId == -1) {
            // Only the APK's own app is compared.
            LinkedHashMap<String, SnapshotItem> apk = leftSnapshotId == -1 ? left : right;
            LinkedHashMap<String, SnapshotItem> other = leftSnapshotId == -1 ? right : left;
            // Keeps only the other side's entries for packages the APK holds. For example, an APK
            // {com.x} against a 200-app snapshot containing com.x gives {com.x: snapshot item}.
            LinkedHashMap<String, SnapshotItem> shared = new LinkedHashMap<>();
            for (String packageName : apk.keySet()) {
                if (other.containsKey(packageName)) {
                    shared.put(packageName, other.get(packageName));
                }
            }
            // The APK's app is absent from the other side, so there is nothing to compare.
            if (shared.isEmpty()) {
                ToastUtils.show(this, getString(R.string.album_item_comparison_invalid_shared_items));
                return;
            }
            // The APK stays on the side the user put it, because the left side is treated as the
            // old one.
            if (leftSnapshotId == -1) {
                viewModel.compareItems(apk, shared);
            } else {
                viewModel.compareItems(shared, apk);
            }
            return;
        }
        // Two snapshots are compared in full, app by app.
        viewModel.compareItems(left, right);
    }
}
