/*
 * Shows the apps that reference one library. The package names from EXTRA_REF_LIST are put in a
 * set, and each emission of LibViewModel's dbItems is filtered to the apps whose package is in it.
 * The flipper then switches from loading to the list. A row click and the list's border changes
 * both go to one LibReferenceClickListener.
 */
package com.ixrara.libchecker.features.statistics.ui;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.brilavia.android.apksearcher.databinding.ActivityLibReferenceBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyKt;
import unnamed.ApkPackageLookup;
import unnamed.AppItem;
import unnamed.AppListAdapter;
import unnamed.BaseActivity;
import unnamed.LibReferenceClickListener;
import unnamed.LibViewModel;

/**
 * The apps that reference one library (its name, label, type and the packages come with the
 * intent), from the stored list; a click opens an app's detail at that library.
 */
public final class LibReferenceActivity extends BaseActivity {
    /** The list's mode; the screen has one. */
    public static final int MODE = 0;
    /** The flipper's children, in layout order. */
    private static final int VIEW_LOADING = 0;
    private static final int VIEW_LIST = 1;

    public ViewBinding binding;
    /**
     * Extras are read lazily on the first getValue, after the intent is available.
     */
    public final Lazy refName = LazyKt.lazy(() -> getIntent().getStringExtra("EXTRA_REF_NAME"));
    /**
     * The type defaults to 0 when the extra is absent.
     */
    public final Lazy refType = LazyKt.lazy(() -> getIntent().getIntExtra("EXTRA_REF_TYPE", 0));
    public final Lazy viewModel = LazyKt.lazy(() -> new ViewModelProvider(this).get(ApkPackageLookup.class));
    public final AppListAdapter adapter = new AppListAdapter(0);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityLibReferenceBinding referenceBinding = ActivityLibReferenceBinding.inflate(getLayoutInflater());
        binding = referenceBinding;
        setContentView(referenceBinding.getRoot());
        // The toolbar must be installed first, or getSupportActionBar on the next line returns
        // null.
        setSupportActionBar(referenceBinding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        String label = getIntent().getStringExtra("EXTRA_REF_LABEL");
        // Without a label extra the title falls back to the library name.
        setTitle(label != null ? label : (String) refName.getValue());

        LibReferenceClickListener listener = new LibReferenceClickListener(this);
        referenceBinding.list.setLayoutManager(new LinearLayoutManager(this));
        referenceBinding.list.setAdapter(adapter);
        referenceBinding.list.setBorderVisibilityChangedListener(listener);
        adapter.setOnItemClickListener((quickAdapter, itemView, position) -> listener.onItemClick(itemView, position));

        String[] packages = getIntent().getStringArrayExtra("EXTRA_REF_LIST");
        // A missing extra gives an empty set, so the list ends up empty but still replaces the
        // loading view.
        Set<String> referring = new HashSet<>(Arrays.asList(packages != null ? packages : new String[0]));
        referenceBinding.vfContainer.setDisplayedChild(VIEW_LOADING);
        // This LibViewModel belongs to this activity, not to the activity hosting the statistics
        // page.
        new ViewModelProvider(this).get(LibViewModel.class).dbItems.observe(this, items -> {
            List<AppItem> shown = new ArrayList<>();
            for (AppItem item : items) {
                // The stored list's order is kept, e.g. packages {a, c} over items a, b, c shows
                // a, then c.
                if (referring.contains(item.packageName)) {
                    shown.add(item);
                }
            }
            // Each emission replaces the whole list, so later database changes are filtered again.
            adapter.setList(shown);
            referenceBinding.vfContainer.setDisplayedChild(VIEW_LIST);
        });
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up simply finishes, returning to whatever started this activity.
        finish();
        return true;
    }
}
