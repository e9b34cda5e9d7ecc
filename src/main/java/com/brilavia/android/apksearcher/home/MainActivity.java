/*
 * Hosts the Compose home screen and, on creation, publishes three dynamic launcher shortcuts
 * (chart, statistics, snapshot), then sets up the shortcut saver and listener list cached in
 * ListUtils before routing the launch intent. onCreate installs content first, builds ShortcutSpec
 * objects, filters them on older platforms, converts them to ShortcutInfo and registers them with
 * ShortcutManager. handleIntent is reached from both onCreate and onNewIntent and forwards
 * selected actions to AppListActivity.
 */
package com.brilavia.android.apksearcher.home;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.EdgeToEdge;
import androidx.compose.ui.platform.ComposeView;
import androidx.core.content.pm.ShortcutInfoCompatSaver;
import androidx.core.graphics.drawable.IconCompat;
import androidx.lifecycle.ViewTreeLifecycleOwner;

import com.ixrara.libchecker.features.chart.ui.ChartActivity;
import com.ixrara.libchecker.features.home.ui.AppListActivity;
import com.brilavia.android.apksearcher.R;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function2;

import unnamed.BaseActivity;
import unnamed.ComposeLayouts;
import unnamed.CursorUtils;
import unnamed.Failures;
import unnamed.IconCache;
import unnamed.IteratorErrors;
import unnamed.ListFactory;
import unnamed.ListUtils;
import unnamed.ShortcutApi;
import unnamed.ShortcutApi29;
import unnamed.ShortcutSpec;

public final class MainActivity extends BaseActivity {

  /**
   * Order matters here: edge-to-edge is enabled before super.onCreate, and content is set before
   * the shortcuts. An empty label or missing intent returns without handling the intent at all,
   * while a rejected shortcut update handles the intent but skips the saver and listener setup.
   */
  @Override
  public final void onCreate(Bundle savedInstanceState) {
    EdgeToEdge.enable(this);
    super.onCreate(savedInstanceState);
    // content is the composable applied to whichever ComposeView ends up hosting the screen.
    Function2 content = IconCache.mainContent;
    ViewGroup.LayoutParams layoutParams = ComposeLayouts.defaultLayoutParams;

    // Reuse an existing compose host if one is already attached, otherwise install a new one.
    View first = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
    ComposeView composeView;
    if (first instanceof ComposeView) {
      composeView = (ComposeView) first;
    } else {
      composeView = null;
    }
    if (composeView != null) {
      composeView.setParentCompositionContext(null);
      composeView.setContent(content);
    } else {
      ComposeView newComposeView = new ComposeView(this);
      newComposeView.setParentCompositionContext(null);
      newComposeView.setContent(content);
      // A new ComposeView needs lifecycle, ViewModel store and saved-state owners on the decor
      // view's tree in order to compose. The activity registers itself for each owner not already
      // set, before the view is attached.
      View decorView = getWindow().getDecorView();
      if (ViewTreeLifecycleOwner.get(decorView) == null) {
        ViewTreeLifecycleOwner.set(decorView, this);
      }

      if (IconCache.findViewTreeViewModelStoreOwner(decorView) == null) {
        decorView.setTag(androidx.lifecycle.viewmodel.R.id.view_tree_view_model_store_owner, this);
      }

      if (CursorUtils.findViewTreeSavedStateRegistryOwner(decorView) == null) {
        CursorUtils.setViewTreeSavedStateRegistryOwner(decorView, this);
      }

      setContentView(newComposeView, ComposeLayouts.defaultLayoutParams);
    }

    // Each shortcut is filled in and validated the same way: an id, a string label, a drawable
    // icon from this package and a single intent. The chart shortcut opens ChartActivity directly,
    // and the other two go to AppListActivity with their own actions.
    ShortcutSpec chartShortcut = new ShortcutSpec();
    chartShortcut.context = this;
    chartShortcut.id = "start_chart";
    chartShortcut.shortLabel = getString(R.string.tab_chart);
    int chartIcon = R.drawable.ic_sc_chart;
    chartShortcut.icon = IconCompat.createWithResource(getResources(), getPackageName(), chartIcon);
    Intent[] chartIntents = new Intent[1];
    chartIntents[0] = new Intent(this, ChartActivity.class);
    chartIntents[0].setAction("android.intent.action.VIEW");
    chartShortcut.intents = chartIntents;
    // A label that resolves to an empty string fails here and ends onCreate before the remaining
    // shortcuts and the intent handling run.
    if (TextUtils.isEmpty(chartShortcut.shortLabel)) {
      Failures.fail("Shortcut must have a non-empty label");
      return;
    }
    if (chartShortcut.intents == null || chartShortcut.intents.length == 0) {
      Failures.fail("Shortcut must have an intent");
      return;
    }

    ShortcutSpec statisticsShortcut = new ShortcutSpec();
    statisticsShortcut.context = this;
    statisticsShortcut.id = "start_statistics";
    statisticsShortcut.shortLabel = getString(R.string.title_statistics);
    int statisticsIcon = R.drawable.ic_sc_statistics;
    statisticsShortcut.icon = IconCompat.createWithResource(getResources(), getPackageName(), statisticsIcon);
    Intent[] statisticsIntents = new Intent[1];
    statisticsIntents[0] = new Intent(this, AppListActivity.class);
    statisticsIntents[0].setAction("com.ixrara.libchecker.intent.action.START_STATISTICS");
    statisticsShortcut.intents = statisticsIntents;
    if (TextUtils.isEmpty(statisticsShortcut.shortLabel)) {
      Failures.fail("Shortcut must have a non-empty label");
      return;
    }
    if (statisticsShortcut.intents == null || statisticsShortcut.intents.length == 0) {
      Failures.fail("Shortcut must have an intent");
      return;
    }

    ShortcutSpec snapshotShortcut = new ShortcutSpec();
    snapshotShortcut.context = this;
    snapshotShortcut.id = "start_snapshot";
    snapshotShortcut.shortLabel = getString(R.string.title_snapshot);
    int snapshotIcon = R.drawable.ic_sc_snapshot;
    snapshotShortcut.icon = IconCompat.createWithResource(getResources(), getPackageName(), snapshotIcon);
    Intent[] snapshotIntents = new Intent[1];
    snapshotIntents[0] = new Intent(this, AppListActivity.class);
    snapshotIntents[0].setAction("com.ixrara.libchecker.intent.action.START_SNAPSHOT");
    snapshotShortcut.intents = snapshotIntents;
    if (TextUtils.isEmpty(snapshotShortcut.shortLabel)) {
      Failures.fail("Shortcut must have a non-empty label");
      return;
    }
    if (snapshotShortcut.intents == null || snapshotShortcut.intents.length == 0) {
      Failures.fail("Shortcut must have an intent");
      return;
    }

    // The list keeps the fixed order chart, statistics, snapshot. On SDK 32 and below it is copied
    // into an ArrayList, which the removal step below then edits.
    List<ShortcutSpec> shortcutList = ListFactory.listOf(new ShortcutSpec[]{chartShortcut, statisticsShortcut, snapshotShortcut});
    if (Build.VERSION.SDK_INT <= 32) {
      shortcutList = new ArrayList<>(shortcutList);
    }

    // URI icons are not supported here; convert them to bitmaps or drop the shortcut.
    if (Build.VERSION.SDK_INT <= 29) {
      // Iterating a copy by index while removing from shortcutList keeps the loop's positions
      // stable. size is read once from the copy.
      ArrayList<ShortcutSpec> copy = new ArrayList<>(shortcutList);
      int size = copy.size();
      int i = 0;
      while (i < size) {
        ShortcutSpec shortcutSpec = copy.get(i);
        i++;
        // A spec is kept if its icon is of another type, or if its type 4 or 6 icon decodes to a
        // bitmap. Type 6 becomes an adaptive bitmap icon and type 4 a plain one. A null icon, a
        // null stream or an undecodable image falls through to removal.
        IconCompat icon = shortcutSpec.icon;
        if (icon != null) {
          int type = icon.mType;
          if (type != 6 && type != 4) {
            continue;
          }
          InputStream stream = icon.getUriInputStream(this);
          if (stream != null) {
            Bitmap bitmap = BitmapFactory.decodeStream(stream);
            if (bitmap != null) {
              IconCompat ic;
              if (type == 6) {
                ic = IconCompat.createWithAdaptiveBitmap(bitmap);
              } else {
                ic = IconCompat.createWithBitmap(bitmap);
              }
              shortcutSpec.icon = ic;
              continue;
            }
          }
        }
        shortcutList.remove(shortcutSpec);
      }
    }

    // Dynamic shortcuts exist only from SDK 25. Below that the list is built but never registered,
    // and setup continues with the saver.
    if (Build.VERSION.SDK_INT >= 25) {
      ArrayList<ShortcutInfo> infoList = new ArrayList<>();
      for (ShortcutSpec shortcutSpec : shortcutList) {
        ShortcutApi.ensureAvailable();
        // Each builder gets the id, label and intents, then the icon converted with the spec's own
        // context, the dynamic mark and any extras.
        ShortcutInfo.Builder builder = ShortcutApi.newBuilder(shortcutSpec.context, shortcutSpec.id)
            .setShortLabel(shortcutSpec.shortLabel)
            .setIntents(shortcutSpec.intents);
        IconCompat icon = shortcutSpec.icon;
        if (icon != null) {
          ShortcutApi.setIcon(builder, icon.toIcon(shortcutSpec.context));
        }

        if (!TextUtils.isEmpty(null)) {
          ShortcutApi.setLongLabel(builder);
        }

        if (!TextUtils.isEmpty(null)) {
          ShortcutApi.setDisabledMessage(builder);
        }

        ShortcutApi.markDynamic(builder);
        PersistableBundle extras = shortcutSpec.extras;
        if (extras != null) {
          ShortcutApi.setExtras(builder, extras);
        }

        // From SDK 29 the long-lived status is set natively. Earlier, the spec's extras (created
        // if missing) carry extraLongLived as false and are reapplied to the builder.
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 29) {
          ShortcutApi29.markLongLived(builder);
        } else {
          if (shortcutSpec.extras == null) {
            shortcutSpec.extras = new PersistableBundle();
          }

          shortcutSpec.extras.putBoolean("extraLongLived", false);
          ShortcutApi.setExtras(builder, shortcutSpec.extras);
        }

        // On SDK 33 and up, a mask of 0 excludes the shortcut from no surface.
        if (sdkInt >= 33) {
          builder.setExcludedFromSurfaces(0);
        }

        infoList.add(builder.build());
      }

      // When ShortcutManager refuses the batch, the intent is still handled, but the saver and
      // listener setup below is skipped for this launch.
      if (!getSystemService(ShortcutManager.class).addDynamicShortcuts(infoList)) {
        handleIntent(getIntent());
        return;
      }
    }

    // The saver is cached in a static field of ListUtils, so it is looked up only while that field
    // is null. The reflective call passes this activity as the Context.
    if (ListUtils.shortcutSaver == null) {
      // Use the share-target saver when that library is present, else the default one.
      try {
        ListUtils.shortcutSaver = (ShortcutInfoCompatSaver) Class.forName("androidx.sharetarget.ShortcutInfoCompatSaverImpl",
            false, ListUtils.class.getClassLoader())
            .getMethod("getInstance", Context.class).invoke(null, this);
      } catch (Exception e) {
      }

      // Any reflection failure (class absent, no getInstance, invocation error) is swallowed,
      // leaving the field null so the no-op saver is used.
      if (ListUtils.shortcutSaver == null) {
        ListUtils.shortcutSaver = new ShortcutInfoCompatSaver.NoopImpl();
      }
    }

    // Listener discovery is also guarded by a null check. Activities in this package that answer
    // the listener action are queried with flag 128 (GET_META_DATA) so their metaData is filled
    // in, and each names an implementation class under a fixed key.
    if (ListUtils.shortcutListeners == null) {
      ArrayList listeners = new ArrayList<>();
      PackageManager pm = getPackageManager();
      Intent queryIntent = new Intent("androidx.core.content.pm.SHORTCUT_LISTENER");
      queryIntent.setPackage(getPackageName());
      for (ResolveInfo info : pm.queryIntentActivities(queryIntent, 128)) {
        ActivityInfo activityInfo = info.activityInfo;
        // Entries without activity info, metadata or the implementation key are skipped rather
        // than failing.
        if (activityInfo == null) {
          continue;
        }
        BaseBundle metaData = activityInfo.metaData;
        if (metaData == null) {
          continue;
        }
        String fqcn = metaData.getString("androidx.core.content.pm.shortcut_listener_impl");
        if (fqcn == null) {
          continue;
        }
        try {
          if (Class.forName(fqcn, false, ListUtils.class.getClassLoader())
              .getMethod("getInstance", Context.class).invoke(null, this) != null) {
            throw new ClassCastException();
          }
          listeners.add(null);
        } catch (Exception e) {
        }
      }

      if (ListUtils.shortcutListeners == null) {
        ListUtils.shortcutListeners = listeners;
      }
    }

    Iterator iterator = ListUtils.shortcutListeners.iterator();
    if (iterator.hasNext()) {
      throw IteratorErrors.nextAsError(iterator);
    }

    handleIntent(getIntent());
  }

  /**
   * A new intent delivered to the existing activity goes through the same routing as the launch
   * intent.
   */
  @Override
  public final void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    handleIntent(intent);
  }

  /**
   * Only the four listed actions start AppListActivity, and the new intent copies just the action,
   * not extras or data. For example, START_SNAPSHOT yields an AppListActivity intent with
   * START_SNAPSHOT as its action. A null or unlisted action, such as MAIN, does nothing.
   */
  public final void handleIntent(Intent intent) {
    String action = intent.getAction();
    if (action != null) {
      switch (action) {
        case "android.intent.action.APPLICATION_PREFERENCES":
        case "com.ixrara.libchecker.intent.action.START_STATISTICS":
        case "com.ixrara.libchecker.intent.action.START_SNAPSHOT":
        case "com.ixrara.libchecker.intent.action.START_APP_LIST":
          break;
        default:
          return;
      }

      Intent intent2 = new Intent(this, AppListActivity.class);
      intent2.setAction(intent.getAction());
      startActivity(intent2);
    }
  }
}
