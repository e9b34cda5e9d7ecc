/*
 * Tests the screen that lists the apps referring to one library, entered the same way the
 * statistics page enters it. DetailNavigator.openLibReference is called on a plain host activity,
 * and the Intent it starts is replayed to launch LibReferenceActivity under Robolectric. The test
 * waits for the view flipper to show its list child, then checks the title and the listed
 * packages. It then clicks the first row and checks the component and extras of the detail Intent.
 * clearDatabase runs before each test, and the controller is destroyed after it.
 */
package com.ixrara.libchecker.features.statistics.ui;

import static com.brilavia.android.apksearcher.TestSupport.await;
import static com.brilavia.android.apksearcher.TestSupport.clearDatabase;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.brilavia.android.apksearcher.databinding.ActivityLibReferenceBinding;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import unnamed.AppItem;
import unnamed.DetailNavigator;
import unnamed.LibReferenceEntry;

@RunWith(RobolectricTestRunner.class)
public class LibReferenceActivityTest {
    /**
     * Built inside the test from the captured Intent; close() destroys it.
     */
    private ActivityController<LibReferenceActivity> controller;

    @Before
    public void emptyStore() throws Exception {
        clearDatabase();
    }

    @After
    public void close() {
        controller.destroy();
    }

    @Test
    public void theReferringAppsShowAndAClickOpensTheDetail() throws Exception {
        LibReferenceFragmentTest.installThree();
        // What a click on the statistics row of libshared.so hands on.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Passes the NATIVE type and the two packages from installThree that bundle libshared.so,
        // so the screen should list exactly those two.
        DetailNavigator.openLibReference(host, "libshared.so", null, LibReferenceEntry.NATIVE, new String[] {"com.example.a", "com.example.b"});
        Intent opened = shadowOf(host).getNextStartedActivity();
        controller = Robolectric.buildActivity(LibReferenceActivity.class, opened).setup();
        LibReferenceActivity activity = controller.get();
        ActivityLibReferenceBinding binding = (ActivityLibReferenceBinding) activity.binding;
        // The adapter is read only after vfContainer shows child 1, which is the state this test
        // treats as loaded.
        await(() -> binding.vfContainer.getDisplayedChild() == 1);

        assertEquals("libshared.so", activity.getTitle().toString());
        List<String> apps = new ArrayList<>();
        for (Object item : activity.adapter.getData()) {
            apps.add(((AppItem) item).packageName);
        }
        // Sorting makes the assertion depend only on which packages are listed, not on the
        // adapter's order.
        apps.sort(null);
        assertEquals(List.of("com.example.a", "com.example.b"), apps);

        // The list is measured and laid out by hand so that getChildAt(0) returns a real row view
        // to click; the 1000x4000 box gives room for both rows.
        binding.list.measure(0, 0);
        binding.list.layout(0, 0, 1000, 4000);
        binding.list.getChildAt(0).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.ixrara.libchecker.features.applist.detail.ui.AppDetailActivity", detail.getComponent().getClassName());
        // The detail Intent carries the package of whichever row is first, together with the
        // library name and the NATIVE type handed on from the reference screen.
        assertEquals(((AppItem) activity.adapter.getItem(0)).packageName, detail.getStringExtra("android.intent.extra.PACKAGE_NAME"));
        assertEquals("libshared.so", detail.getStringExtra("EXTRA_REF_NAME"));
        assertEquals(LibReferenceEntry.NATIVE, detail.getIntExtra("EXTRA_REF_TYPE", -1));
    }
}
