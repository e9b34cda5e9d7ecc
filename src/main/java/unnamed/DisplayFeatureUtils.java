/*
 * Turns window-extension layout info into the library's WindowLayoutInfo, keeping only folding
 * features whose type, state and bounds pass checks against the window bounds. getDisplayFeatures
 * picks a metrics helper and density strategy by API level and computes the window bounds. It then
 * passes those bounds with the raw info to toWindowLayoutInfo, which maps each feature through
 * toDisplayFeature and drops any that yield null.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;

import androidx.window.core.Bounds;
import androidx.window.extensions.layout.FoldingFeature;
import androidx.window.extensions.layout.WindowLayoutInfo;
import androidx.window.layout.HardwareFoldingFeature;

import java.util.ArrayList;

public abstract class DisplayFeatureUtils {
   public static HardwareFoldingFeature toDisplayFeature(WindowMetricsData windowMetrics, FoldingFeature oemFeature) {
      // Type code 1 maps to a fold and 2 to a hinge, and any other code drops the feature.
      int code = oemFeature.getType();
      HardwareFoldingFeature.Type featureType;
      if (code != 1) {
         if (code != 2) {
            return null;
         }

         featureType = HardwareFoldingFeature.Type.Companion.getHINGE();
      } else {
         featureType = HardwareFoldingFeature.Type.Companion.getFOLD();
      }

      // State code 1 maps to flat and 2 to half opened, and any other code drops the feature.
      code = oemFeature.getState();
      androidx.window.layout.FoldingFeature.State state;
      if (code != 1) {
         if (code != 2) {
            return null;
         }

         state = androidx.window.layout.FoldingFeature.State.HALF_OPENED;
      } else {
         state = androidx.window.layout.FoldingFeature.State.FLAT;
      }

      Bounds bounds = new Bounds(oemFeature.getBounds());
      Rect maxBounds = windowMetrics.bounds.toRect();
      // Zero-size bounds are dropped. Otherwise the feature must span the full window width or the
      // full height, but not both. With a 1080 by 2340 window, bounds of 1080 by 0 are kept, while
      // 1080 by 2340 or 500 by 500 are dropped.
      if (bounds.getHeight() != 0 || bounds.getWidth() != 0) {
         if (bounds.getWidth() != maxBounds.width() && bounds.getHeight() != maxBounds.height()) {
            return null;
         }

         if (bounds.getWidth() < maxBounds.width() && bounds.getHeight() < maxBounds.height()) {
            return null;
         }

         if (!(bounds.getWidth() == maxBounds.width() && bounds.getHeight() == maxBounds.height())) {
            HardwareFoldingFeature feature = new HardwareFoldingFeature(new Bounds(oemFeature.getBounds()), featureType, state);
            return feature;
         }
      }

      return null;
   }

   /**
    * Non-folding features and features rejected by toDisplayFeature are left out, so info with no
    * valid features yields an empty list.
    */
   public static androidx.window.layout.WindowLayoutInfo toWindowLayoutInfo(WindowMetricsData windowMetrics, WindowLayoutInfo info) {
      Iterable features = info.getDisplayFeatures();
      ArrayList destination = new ArrayList();

      for (Object item : features) {
         HardwareFoldingFeature feature;
         if (item instanceof FoldingFeature) {
            feature = toDisplayFeature(windowMetrics, (FoldingFeature)item);
         } else {
            feature = null;
         }

         if (feature != null) {
            destination.add(feature);
         }
      }

      return new androidx.window.layout.WindowLayoutInfo(destination);
   }

   public static androidx.window.layout.WindowLayoutInfo getDisplayFeatures(Context context, WindowLayoutInfo info) {
      // Starts from the compat helper and swaps in the API 30 or API 34 helper where the device
      // level allows.
      WindowMetricsProvider backportLayoutHelper = CompatHelper.BASE_HELPER;
      WindowMetricsProvider api30Helper = Api30Support.HELPER;
      WindowMetricsProvider api34Helper = Api34Support.HELPER;
      int sdk = Build.VERSION.SDK_INT;
      DensitySource boundsStrategy;
      // API 34 and above use their own density strategy, and lower levels use the default one.
      if (sdk >= 34) {
         boundsStrategy = Api34Support.STRATEGY;
      } else {
         boundsStrategy = CompatHelper.DEFAULT_STRATEGY;
      }

      LayoutUtils.asList(new Integer[]{1, 2, 4, 8, 16, 32, 64, 128});
      // From API 30, bounds come from any context. On API 29 they come only from an Activity, and
      // there the level checks below leave the compat helper in place.
      if (sdk >= 30) {
         if (sdk >= 34) {
            backportLayoutHelper = api34Helper;
         } else if (sdk >= 30) {
            backportLayoutHelper = api30Helper;
         }

         return toWindowLayoutInfo(backportLayoutHelper.computeUiBounds(context, boundsStrategy), info);
      } else if (sdk >= 29 && context instanceof Activity) {
         Activity activity = (Activity)context;
         if (sdk >= 34) {
            backportLayoutHelper = api34Helper;
         } else if (sdk >= 30) {
            backportLayoutHelper = api30Helper;
         }

         return toWindowLayoutInfo(backportLayoutHelper.computeBounds(activity, boundsStrategy), info);
      } else {
         // Levels below 29, or a non-Activity context on 29, reach throwUnsupported. The null
         // return follows only if that call returns.
         ThrowHelper.throwUnsupported(
            "Display Features are only supported after Q. Display features for non-Activity contexts are not expected to be reported on devices running Q."
         );
         return null;
      }
   }
}
