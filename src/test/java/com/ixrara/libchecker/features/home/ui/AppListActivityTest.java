/*
 * Opens the home screen under Robolectric with each intent action it hands on, and checks that the
 * pager and the bottom navigation bar agree on which page is showing. Every screen opened through
 * open is kept in started so the After method can tear each one down. The tests only read the
 * binding that open returns.
 */
package com.ixrara.libchecker.features.home.ui;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.brilavia.android.apksearcher.R;
import com.brilavia.android.apksearcher.databinding.ActivityMainBinding;
import com.google.android.material.navigation.NavigationBarView;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AppListActivityTest {
    /**
     * Each controller built by open, in the order opened; closeScreens walks it after every test.
     */
    private final List<ActivityController<?>> started = new ArrayList<>();

    // A screen left open would keep listening to package changes after its test.
    @After
    public void closeScreens() {
        for (ActivityController<?> controller : started) {
            controller.pause().stop().destroy();
        }
    }

    private ActivityMainBinding open(String action) {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), AppListActivity.class).setAction(action);
        // setup drives the activity through create, start and resume, so the pager and navigation
        // bar exist before the binding is read.
        ActivityController<AppListActivity> controller = Robolectric.buildActivity(AppListActivity.class, intent).setup();
        started.add(controller);
        return (ActivityMainBinding) controller.get().binding;
    }

    private void assertPage(String action, int page, int navigationItem) {
        ActivityMainBinding binding = open(action);
        // The action is the assertion message, so a failure names which of the four actions landed
        // on the wrong page.
        assertEquals(action, page, binding.viewpager.getCurrentItem());
        assertEquals(action, navigationItem, ((NavigationBarView) binding.navView).getSelectedItemId());
    }

    @Test
    public void eachHandedOnActionOpensItsPage() {
        assertPage("com.ixrara.libchecker.intent.action.START_APP_LIST", 0, R.id.navigation_app_list);
        assertPage("com.ixrara.libchecker.intent.action.START_STATISTICS", 1, R.id.navigation_statistics);
        assertPage("com.ixrara.libchecker.intent.action.START_SNAPSHOT", 2, R.id.navigation_snapshot);
        assertPage("android.intent.action.APPLICATION_PREFERENCES", 3, R.id.navigation_settings);
    }

    @Test
    public void theNavigationBarSwitchesPages() {
        // A null action asks for no page, so the pager starts at page 0; picking the snapshot item
        // then moves it to page 2.
        ActivityMainBinding binding = open(null);
        assertEquals(0, binding.viewpager.getCurrentItem());
        ((NavigationBarView) binding.navView).setSelectedItemId(R.id.navigation_snapshot);
        assertEquals(2, binding.viewpager.getCurrentItem());
    }
}
