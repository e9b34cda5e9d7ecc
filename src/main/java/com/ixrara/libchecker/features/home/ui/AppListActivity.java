/*
 * Hosts four fragment pages in a ViewPager2 and keeps them in step with the navigation bar both
 * ways: choosing an item scrolls the pager, and each page change checks the item at that position
 * and expands the app bar again. The PAGE_ constants are both the adapter's positions and the
 * indexes of the navigation menu items, so the menu order must match them. Intent actions, handled
 * on first creation and on every new intent, jump straight to a page.
 */
package com.ixrara.libchecker.features.home.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.brilavia.android.apksearcher.R;
import com.brilavia.android.apksearcher.databinding.ActivityMainBinding;
import com.google.android.material.navigation.NavigationBarView;
import com.ixrara.libchecker.features.applist.ui.AppListFragment;
import com.ixrara.libchecker.features.settings.ui.SettingsFragment;
import com.ixrara.libchecker.features.snapshot.ui.SnapshotFragment;
import com.ixrara.libchecker.features.snapshot.ui.SnapshotFragment;
import com.ixrara.libchecker.features.settings.ui.SettingsFragment;
import com.ixrara.libchecker.features.statistics.ui.LibReferenceFragment;

import unnamed.BaseActivity;
import unnamed.LibViewModel;

/**
 * The app-analysis screen: a pager of the app list, library statistics, snapshots and the analysis
 * settings, switched by the navigation bar. The actions the home screen hands on open their page.
 */
public final class AppListActivity extends BaseActivity {
    public static final int PAGE_APP_LIST = 0;
    public static final int PAGE_STATISTICS = 1;
    public static final int PAGE_SNAPSHOT = 2;
    public static final int PAGE_SETTINGS = 3;

    /**
     * Kept as the base ViewBinding type; code that needs the pager or the app bar casts it back to
     * ActivityMainBinding.
     */
    public ViewBinding binding;
    private LibViewModel homeViewModel;

    /**
     * Created on first use and scoped to this activity, so fragments that ask through
     * requireActivity get this same instance.
     */
    public LibViewModel getHomeViewModel() {
        if (homeViewModel == null) {
            homeViewModel = new ViewModelProvider(this).get(LibViewModel.class);
        }
        return homeViewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityMainBinding mainBinding = ActivityMainBinding.inflate(getLayoutInflater());
        binding = mainBinding;
        setContentView(mainBinding.getRoot());
        setSupportActionBar(mainBinding.toolbar);

        mainBinding.viewpager.setAdapter(new PagesAdapter());
        NavigationBarView navigation = (NavigationBarView) mainBinding.navView;
        navigation.setOnItemSelectedListener(item -> {
            // Scrolls smoothly when an item is tapped; returning true shows the tapped item as
            // selected.
            mainBinding.viewpager.setCurrentItem(pageOf(item), true);
            return true;
        });
        mainBinding.viewpager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Runs for swipes and for jumps made in code as well, so the bar follows every
                // page change.
                navigation.getMenu().getItem(position).setChecked(true);
                mainBinding.appbar.setExpanded(true, true);
            }
        });
        // Skipped after recreation: the pager restores its own page, and handling the launch
        // intent again would override it.
        if (savedInstanceState == null) {
            handleIntent(getIntent());
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Lets a new intent that reaches the running activity switch the page.
        handleIntent(intent);
    }

    /** Opens the page the action names; any other action keeps the page shown. */
    private void handleIntent(Intent intent) {
        String action = intent.getAction();
        // An intent without an action keeps the current page.
        if (action == null) {
            return;
        }
        // The page is set without animation once an action has matched.
        int page;
        switch (action) {
            case "com.ixrara.libchecker.intent.action.START_APP_LIST":
                page = PAGE_APP_LIST;
                break;
            case "com.ixrara.libchecker.intent.action.START_STATISTICS":
                page = PAGE_STATISTICS;
                break;
            case "com.ixrara.libchecker.intent.action.START_SNAPSHOT":
                page = PAGE_SNAPSHOT;
                break;
            // The platform's app-preferences action opens the settings page.
            case "android.intent.action.APPLICATION_PREFERENCES":
                page = PAGE_SETTINGS;
                break;
            default:
                return;
        }
        ((ActivityMainBinding) binding).viewpager.setCurrentItem(page, false);
    }

    /**
     * Any id not listed, the app-list item included, maps to the app list.
     */
    private static int pageOf(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.navigation_statistics) {
            return PAGE_STATISTICS;
        }
        if (id == R.id.navigation_snapshot) {
            return PAGE_SNAPSHOT;
        }
        if (id == R.id.navigation_settings) {
            return PAGE_SETTINGS;
        }
        return PAGE_APP_LIST;
    }

    /** A page's list was scrolled back to its top: the app bar comes back. */
    public void onListAtTop() {
        ((ActivityMainBinding) binding).appbar.setExpanded(true, true);
    }

    /**
     * The pages: the app list, the statistics, the snapshots and the analysis settings.
     */
    private final class PagesAdapter extends FragmentStateAdapter {
        /**
         * Tied to the activity's fragment manager and lifecycle, so the page fragments are saved
         * and restored with it.
         */
        PagesAdapter() {
            super(AppListActivity.this);
        }

        @Override
        public int getItemCount() {
            // Fixed at four to match the PAGE_ constants; a position outside them would get an
            // empty Fragment.
            return 4;
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            switch (position) {
                case PAGE_APP_LIST:
                    return new AppListFragment();
                case PAGE_STATISTICS:
                    return new LibReferenceFragment();
                case PAGE_SNAPSHOT:
                    return new SnapshotFragment();
                case PAGE_SETTINGS:
                    return new SettingsFragment();
                default:
                    return new Fragment();
            }
        }
    }
}
