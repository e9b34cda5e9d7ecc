/*
 * Builds one snapshot diff entry in setUp in which one list goes from empty to holding
 * libgithub.so, stores a rule for that name in the rules database, and opens the snapshot detail
 * screen on that entry. row waits for the adapter to fill, finds that library's node, and lays the
 * list out so its view holder exists. The repoInfoBaseUrl preference points at a LocalApiServer
 * that is started for each test and stopped in tearDown, after the screen is destroyed.
 */
package com.ixrara.libchecker.features.snapshot.detail.ui;

import static com.brilavia.android.apksearcher.TestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.brilavia.android.apksearcher.R;
import com.ixrara.libchecker.api.LocalApiServer;
import com.ixrara.libchecker.features.applist.detail.ui.AppDetailActivity;
import com.ixrara.libchecker.features.applist.detail.ui.LibDetailDialogFragment;
import com.ixrara.libchecker.features.snapshot.detail.bean.SnapshotDiffItem;
import com.ixrara.libchecker.features.snapshot.detail.bean.SnapshotDiffItem.DiffNode;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.concurrent.Executors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import unnamed.AppItem;
import unnamed.BaseNode;
import unnamed.RepositoryProvider;
import unnamed.RulesDatabase;

/** The rows of a snapshot detail: a click opens the app's detail at the row, a long press its rule detail. */
@RunWith(RobolectricTestRunner.class)
public class SnapshotDetailRowTest {
    private final Application app = ApplicationProvider.getApplicationContext();
    private LocalApiServer server;
    private ActivityController<SnapshotDetailActivity> controller;

    @Before
    public void setUp() throws Exception {
        Path rules = Files.createTempFile("lcrules", ".db");
        server = new LocalApiServer(rules, 0);
        server.start();
        app.getSharedPreferences("com.example.android.apksearcher_preferences", 0).edit()
                .putString("repoInfoBaseUrl", server.baseUrl()).commit();
        try (RulesDatabase database = new RulesDatabase(app)) {
            // The rule is inserted with bound arguments and type 0, the same value the click test
            // later reads back as EXTRA_REF_TYPE.
            database.getWritableDatabase().execSQL("INSERT INTO rules_table (name, type, label, team, contributors, description, source_link) VALUES (?, 0, ?, ?, ?, ?, ?)",
                    new Object[]{"libgithub.so", "GitHub Lib", "Octo team", "someone", "Talks to GitHub", "https://github.com/octo/lib"});
        }
        // Only one DiffNode has an old value that differs from its new one: the list that holds
        // libgithub.so in its new value alone. Every other node has a null or equal second value,
        // so the detail shows one changed row.
        SnapshotDiffItem item = new SnapshotDiffItem("com.example.alpha", 1L, new DiffNode<>("Alpha", null), new DiffNode<>("1.0", null),
                new DiffNode<>(1L, null), new DiffNode<>((short) 0, null), new DiffNode<>((short) 33, null), new DiffNode<>((short) 33, null),
                new DiffNode<>((short) 21, null), new DiffNode<>("[]", "[{\"name\":\"libgithub.so\",\"size\":10}]"), new DiffNode<>("[]", "[]"),
                new DiffNode<>("[]", "[]"), new DiffNode<>("[]", "[]"), new DiffNode<>("[]", "[]"), new DiffNode<>("[]", "[]"),
                new DiffNode<>("[]", "[]"), new DiffNode<>(10L, null), 1, 0, 0, 0, false, false, false, 0);
        controller = Robolectric.buildActivity(SnapshotDetailActivity.class,
                new Intent(app, SnapshotDetailActivity.class).putExtra("EXTRA_ENTITY", item)).setup();
    }

    @After
    public void tearDown() {
        controller.pause().stop().destroy();
        server.stop();
    }

    @Test
    public void aLongPressedLibraryShowsItsRuleAndRepository() throws Exception {
        row("libgithub.so").performLongClick();
        shadowOf(Looper.getMainLooper()).idle();
        LibDetailDialogFragment dialog = (LibDetailDialogFragment) controller.get().getSupportFragmentManager()
                .findFragmentByTag(LibDetailDialogFragment.class.getName());
        // The repository text is filled only after the server answers, so it is polled before
        // either text is read.
        await(() -> dialog.getRoot().repository.getText().length() > 0);
        assertEquals(app.getString(R.string.lib_detail_label_tip) + ": GitHub Lib", dialog.getRoot().label.getText().toString());
        // The repository server answers for the link's owner and name.
        assertEquals(app.getString(R.string.lib_detail_repository_tip) + ": octo/lib", dialog.getRoot().repository.getText().toString());
    }

    @Test
    public void aLibraryNoRuleKnowsIsNotFound() throws Exception {
        // With the table emptied, no rule matches the long-pressed library.
        try (RulesDatabase database = new RulesDatabase(app)) {
            database.getWritableDatabase().execSQL("DELETE FROM rules_table");
        }
        row("libgithub.so").performLongClick();
        shadowOf(Looper.getMainLooper()).idle();
        LibDetailDialogFragment dialog = (LibDetailDialogFragment) controller.get().getSupportFragmentManager()
                .findFragmentByTag(LibDetailDialogFragment.class.getName());
        // The flipper is polled until its child at index 2 shows; isRetried is expected to be set
        // by then.
        await(() -> dialog.getRoot().flipper.getDisplayedChild() == 2);
        assertTrue(dialog.isRetried);
    }

    @Test
    public void aClickedRowOpensTheAppsDetailAtIt() throws Exception {
        AppItem stored = new AppItem("com.example.alpha", "Alpha", "1.0", 1L, 0L, 0L, false, (short) 0, 0, (short) 33, (short) 0);
        // The insert runs on another thread and get blocks until it is done, so the app is stored
        // before the click.
        Executors.newSingleThreadExecutor().submit(() -> RepositoryProvider.getRepository().insertItems(List.of(stored))).get();
        row("libgithub.so").performClick();
        Intent[] started = new Intent[1];
        // getNextStartedActivity takes the intent off the queue, so the slot keeps the first one
        // read; without it, a later poll would read null.
        await(() -> started[0] != null || (started[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(AppDetailActivity.class.getName(), started[0].getComponent().getClassName());
        assertEquals("libgithub.so", started[0].getStringExtra("EXTRA_REF_NAME"));
        assertEquals(0, started[0].getIntExtra("EXTRA_REF_TYPE", -1));
    }

    /** The row view of the library of that name. */
    private View row(String name) throws InterruptedException {
        SnapshotDetailActivity activity = controller.get();
        await(() -> !activity.adapter.getData().isEmpty());
        List<Object> data = activity.adapter.getData();
        int position = -1;
        // The last node whose name matches wins; if none matches, position stays -1 and
        // findViewHolderForAdapterPosition gives null.
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i) instanceof BaseNode && ((BaseNode) data.get(i)).item.name.equals(name)) {
                position = i;
            }
        }
        // Measuring and laying out at 1080 by 1920 creates view holders for the rows on screen.
        activity.binding.list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        activity.binding.list.layout(0, 0, 1080, 1920);
        return activity.binding.list.findViewHolderForAdapterPosition(position).itemView;
    }
}
