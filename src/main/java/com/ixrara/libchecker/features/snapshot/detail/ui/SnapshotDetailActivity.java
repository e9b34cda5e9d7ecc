/*
 * Reads the SnapshotDiffItem passed in the intent, fills the head from its old and new values and
 * asks SnapshotViewModel to load the item's detail rows. Each time the view model publishes rows,
 * nodes groups them by item type in CATEGORIES order, and the adapter gets the whole list anew.
 * Clicks and long presses on rows go to SnapshotClickListener; the Up arrow closes the activity.
 */
package com.ixrara.libchecker.features.snapshot.detail.ui;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brilavia.android.apksearcher.databinding.ActivitySnapshotDetailBinding;
import com.ixrara.libchecker.features.snapshot.detail.bean.SnapshotDiffItem;
import com.ixrara.libchecker.features.snapshot.detail.ui.view.SnapshotTitleView;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseActivity;
import unnamed.DetailWrapperView;
import unnamed.DiffRenderer;
import unnamed.DiffRow;
import unnamed.SnapshotCategoryNode;
import unnamed.ScopeWrapper;
import unnamed.SizeFormatter;
import unnamed.SnapshotClickListener;
import unnamed.SnapshotAdapter;
import unnamed.SnapshotViewModel;

/**
 * The diff of one app between the snapshot and now (extra EXTRA_ENTITY, a SnapshotDiffItem): its
 * values old and new in the head, and the native libraries, components, permissions and metadata
 * added, removed, changed or moved, under their categories.
 */
public class SnapshotDetailActivity extends BaseActivity {
    /** The categories in the order they are listed (their item types). */
    private static final int[] CATEGORIES = {0, 1, 2, 3, 4, 7, 8};

    public ActivitySnapshotDetailBinding binding;
    public final SnapshotAdapter adapter = new SnapshotAdapter(1);
    public SnapshotDiffItem diffItem;
    public SnapshotViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The item must come with the intent; without it the activity closes before any view is
        // inflated, so the code below can use diffItem freely.
        diffItem = (SnapshotDiffItem) getIntent().getSerializableExtra("EXTRA_ENTITY");
        if (diffItem == null) {
            finish();
            return;
        }
        binding = ActivitySnapshotDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The title is the label as the snapshot has it, so an app that is gone now still shows
        // its name.
        setTitle(diffItem.labelDiff.oldValue);
        showTitle(binding.snapshotTitle, diffItem);

        binding.list.setLayoutManager(new LinearLayoutManager(this));
        binding.list.setAdapter(adapter);
        // A row opens the app's detail at it; a long press, the rule detail of its library.
        SnapshotClickListener clickListener = new SnapshotClickListener(this);
        adapter.setOnItemClickListener((quickAdapter, view, position) -> clickListener.onItemClick(view, position));
        adapter.setOnItemLongClickListener((quickAdapter, view, position) -> clickListener.onItemLongClick(view, position));
        viewModel = new ViewModelProvider(this).get(SnapshotViewModel.class);
        // The observer is registered before loadDetail starts, so the first rows it publishes are
        // not missed.
        viewModel.itemsFlow.observe(this, rows -> adapter.setList(nodes(rows)));
        viewModel.loadDetail(this, diffItem);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Each line passes the old text and the new text, or null when there is no new value; the null
     * checks matter because concatenating a null new value would otherwise show text such as "null
     * (null)".
     */
    private void showTitle(SnapshotTitleView title, SnapshotDiffItem item) {
        title.appName.setText(SnapshotAdapter.diffText(this, item.labelDiff.oldValue, item.labelDiff.newValue, true));
        title.packageName.setText(item.packageName);
        // Whether there is a new side depends on versionNameDiff alone; the version code is put in
        // brackets after the name on both sides.
        title.versionInfo.setText(SnapshotAdapter.diffText(this, item.versionNameDiff.oldValue + " (" + item.versionCodeDiff.oldValue + ")",
                item.versionNameDiff.newValue == null ? null : item.versionNameDiff.newValue + " (" + item.versionCodeDiff.newValue + ")", true));
        // The order is target / min / compile, and targetApiDiff alone decides whether there is a
        // new side.
        title.apiInfo.setText(SnapshotAdapter.diffText(this,
                "API " + item.targetApiDiff.oldValue + " / " + item.minSdkDiff.oldValue + " / " + item.compileSdkDiff.oldValue,
                item.targetApiDiff.newValue == null ? null : "API " + item.targetApiDiff.newValue + " / " + item.minSdkDiff.newValue + " / " + item.compileSdkDiff.newValue, true));
        title.abiInfo.setText(SnapshotAdapter.diffText(this, DiffRenderer.getAbiText(this, item.abiDiff.oldValue, true),
                item.abiDiff.newValue == null ? null : DiffRenderer.getAbiText(this, item.abiDiff.newValue, true), true));
        title.packageSize.setText(SnapshotAdapter.diffText(this, SizeFormatter.format(this, item.packageSizeDiff.oldValue, false),
                item.packageSizeDiff.newValue == null ? null : SizeFormatter.format(this, item.packageSizeDiff.newValue, false), true));
    }

    /**
     * The rows under their categories, each category open: component and permission rows as
     * ScopeWrapper, library and metadata rows (which carry a text) as DetailWrapperView.
     */
    private static List<Object> nodes(List rows) {
        // For each category in CATEGORIES order, the matching rows are gathered; a row whose type
        // is not in CATEGORIES is never listed.
        ArrayList<Object> nodes = new ArrayList<>();
        for (int type : CATEGORIES) {
            ArrayList<Object> children = new ArrayList<>();
            for (Object row : rows) {
                DiffRow diffRow = (DiffRow) row;
                if (diffRow.itemType == type) {
                    // Types 0 and 8 (libraries and metadata) carry a text and get
                    // DetailWrapperView; every other type gets ScopeWrapper.
                    children.add(type == 0 || type == 8 ? new DetailWrapperView(diffRow) : new ScopeWrapper(diffRow));
                }
            }
            // A category without rows gets no header. The header holds its children and they also
            // follow it in the flat list: rows of types 1, 0, 1 give [category 0, row, category 1,
            // row, row].
            if (!children.isEmpty()) {
                nodes.add(new SnapshotCategoryNode(type, children));
                nodes.addAll(children);
            }
        }
        return nodes;
    }
}
