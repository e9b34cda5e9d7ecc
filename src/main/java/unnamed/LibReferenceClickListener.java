/*
 * Handles two events from LibReferenceActivity: loading changes collapse or expand the app bar,
 * and item clicks open the detail screen for the clicked app after a one-second debounce. The
 * reference name and type passed along come straight from the activity's lazy values, except when
 * the type is 12, where they are looked up per package.
 */
package unnamed;

import android.view.View;

import com.ixrara.libchecker.features.statistics.ui.LibReferenceActivity;
import com.brilavia.android.apksearcher.databinding.ActivityLibReferenceBinding;

import androidx.viewbinding.ViewBinding;

import java.util.LinkedHashMap;

import kotlin.Lazy;
import kotlin.Pair;

public final class LibReferenceClickListener implements BorderVisibilityListener, ItemClickListener {
   public final LibReferenceActivity activity;

   public LibReferenceClickListener(LibReferenceActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onBorderVisibilityChanged(boolean loading) {
      int mode = LibReferenceActivity.MODE;
      // The app bar collapses, animated, while loading is true and expands again when it turns
      // false.
      ViewBinding binding = this.activity.binding;
      ((ActivityLibReferenceBinding) (binding == null ? null : binding)).appbar.setExpanded(!loading, true);
   }

   @Override
   public void onItemClick(View view, int position) {
      LibReferenceActivity activity = this.activity;
      Lazy refName = activity.refName;
      Lazy viewModel = activity.viewModel;
      Lazy refType = activity.refType;
      int mode = LibReferenceActivity.MODE;

      // Ignores clicks that come within a second of the previous one.
      long now = System.currentTimeMillis();
      Object lastClick = view.getTag(ViewIds.last_click_time);
      boolean tooSoon = false;
      if (lastClick == null) {
         view.setTag(ViewIds.last_click_time, Long.valueOf(now));
      } else {
         // Rejected clicks leave the stored time alone, so the window counts from the last
         // accepted click: accepted at 0 ms, a click at 600 ms is ignored, a click at 1100 ms is
         // accepted.
         if (now - (Long) lastClick < 1000L) {
            tooSoon = true;
         }

         if (!tooSoon) {
            view.setTag(ViewIds.last_click_time, Long.valueOf(now));
         }
      }

      if (tooSoon) {
         return;
      }

      AppItem item = (AppItem) activity.adapter.getItem(position);
      int type = ((Number) refType.getValue()).intValue();
      int fallbackType = 12;
      Pair location;
      if (type == 12) {
         // The per-package cache is checked first; on a miss findPackageClass is called with the
         // reference name, or an empty string when it is null, and its result is not stored back
         // here.
         LinkedHashMap packageCache = ((ApkPackageLookup) viewModel.getValue()).packageCache;
         String label = item.packageName;
         Pair cached = (Pair) packageCache.get(label);
         if (cached == null) {
            viewModel.getValue();
            String name = (String) refName.getValue();
            String query = name == null ? "" : name;
            cached = ApkPackageLookup.findPackageClass(label, query);
         }

         if (cached != null) {
            String cachedLabel = (String) cached.getFirst();
            if (cachedLabel != null) {
               label = cachedLabel;
            }
         }

         // A result supplies both the label, when non-null, and the type; with no result the
         // package name and type 12 are used.
         Integer resolvedType = cached != null ? ((Number) cached.getSecond()).intValue() : fallbackType;
         location = new Pair(label, resolvedType);
      } else {
         String name = (String) refName.getValue();
         Integer currentType = ((Number) refType.getValue()).intValue();
         location = new Pair(name, currentType);
      }

      DetailNavigator.openAppDetail(activity, item, (String) location.getFirst(), ((Number) location.getSecond()).intValue(), 8);
   }
}
