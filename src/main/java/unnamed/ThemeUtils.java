/*
 * Reads colours and colour state lists from a Context's theme attributes, and derives a disabled
 * colour from them. Each lookup obtains a TypedArray for one attribute and recycles it in a
 * finally block, so the array is released even when reading throws. The static int arrays are
 * state sets for querying a ColorStateList. resolveDisabledColor reuses a per-thread TypedValue.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;

import androidx.appcompat.R;
import androidx.core.graphics.ColorUtils;

/** Utility methods for working with {@link android.content.res.Resources.Theme}s. */
public abstract class ThemeUtils {
  public static final ThreadLocal<TypedValue> typedValueCache = new ThreadLocal<>();

  /**
   * A negative attribute in a state set means the state is absent, so this matches a view that is
   * not enabled.
   */
  public static final int[] disabledState = {-android.R.attr.state_enabled};
  public static final int[] focusedState = {android.R.attr.state_focused};
  public static final int[] pressedState = {android.R.attr.state_pressed};
  public static final int[] checkedState = {android.R.attr.state_checked};
  public static final int[] emptyState = new int[0];

  /**
   * Single-slot attribute list.
   */
  public static final int[] scratchState = new int[1];

  /**
   * Checks that the View using this method is constructed with a Context which has AppCompat
   * features available within it.
   */
  public static void checkAppCompatTheme(View view, Context context) {
    TypedArray array = context.obtainStyledAttributes(R.styleable.AppCompatTheme);
    try {
      // Whether windowActionBar has a value is the test for an AppCompat theme; failing it only
      // logs an error and does not throw.
      if (!array.hasValue(R.styleable.AppCompatTheme_windowActionBar)) {
        Log.e("ThemeUtils", "View " + String.valueOf(view.getClass()) + " is an AppCompat widget that can only be used with a Theme.AppCompat theme (or descendant).");
      }
    } finally {
      array.recycle();
    }
  }

  public static int resolveDisabledColor(Context context, int attributeID) {
    ColorStateList colorStateList = resolveColorStateList(context, attributeID);
    // A stateful list already holds a disabled colour, so that colour is used directly, with the
    // list's default colour when no state matches.
    if (colorStateList != null && colorStateList.isStateful()) {
      return colorStateList.getColorForState(disabledState, colorStateList.getDefaultColor());
    }
    int color;
    // The TypedValue is cached per thread, so repeated calls reuse one object without sharing it
    // across threads.
    TypedValue outValue = typedValueCache.get();
    if (outValue == null) {
      outValue = new TypedValue();
      typedValueCache.set(outValue);
    }
    context.getTheme().resolveAttribute(android.R.attr.disabledAlpha, outValue, true);
    float disabledAlpha = outValue.getFloat();
    color = resolveColor(context, attributeID);
    int originalAlpha = Color.alpha(color);
    // Example: alpha 255 with a theme disabledAlpha of 0.5 gives round(127.5) = 128 as the new
    // alpha; the RGB parts are kept.
    int mixedAlpha = Math.round(originalAlpha * disabledAlpha);
    return ColorUtils.setAlphaComponent(color, mixedAlpha);
  }

  public static int resolveColor(Context context, int attributeID) {
    TypedArray a = context.obtainStyledAttributes(null, new int[] {attributeID});
    try {
      // A null attribute set means the value comes from the theme alone; an unset attribute yields
      // 0, which is transparent black.
      return a.getColor(0, 0);
    } finally {
      a.recycle();
    }
  }

  /** The colour of the theme attribute, or fallback when the theme does not set it. */
  public static int resolveColor(Context context, int attributeID, int fallback) {
    TypedArray a = context.obtainStyledAttributes(null, new int[] {attributeID});
    try {
      return a.getColor(0, fallback);
    } finally {
      a.recycle();
    }
  }

  public static ColorStateList resolveColorStateList(Context context, int resid) {
    TypedArray a = context.obtainStyledAttributes(null, new int[] {resid});
    try {
      // A resource reference is loaded through the helper first; if that gives null, or the value
      // is not a reference, the TypedArray's own list is returned, which can be null.
      if (a.hasValue(0)) {
        int resource = a.getResourceId(0, 0);
        if (resource != 0) {
          ColorStateList colorStateList = EmptyMarkers.loadColorStateList(context, resource);
          if (colorStateList != null) {
            return colorStateList;
          }
        }
      }
      return a.getColorStateList(0);
    } finally {
      a.recycle();
    }
  }

  /** The colour the context's theme gives the attribute; safe off the main thread. */
  public static int getColorByAttr(Context context, int attr) {
    TypedArray a = context.obtainStyledAttributes(new int[] {attr});
    try {
      return a.getColor(0, 0);
    } finally {
      a.recycle();
    }
  }
}
