/*
 * Applies a view's window insets to its padding and margins, and chooses which insets are passed
 * on. Each of the three modes is a Gravity bitmask that resolveGravity decodes into sides, with
 * relative gravity following the layout direction. A mode of 0 skips that step. Padding bases are
 * fixed at construction and margin bases on the first margin pass, so new insets are added to
 * fixed bases instead of piling onto earlier results.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/**
 * An {@link OnApplyWindowInsetsListener} that applies window insets to a {@link View}'s padding
 * and margins, and can consume the insets dispatched to its descendants.
 *
 * <p>The view's padding at construction time is taken as the base padding.
 */
public final class PaddingInsetsListener implements OnApplyWindowInsetsListener {
  public static final WindowInsetsAttrHandler DEFAULT_HELPER = new WindowInsetsAttrHandler();
  /**
   * All padding and margin writes go to this view; the v argument of onApplyWindowInsets is never
   * read.
   */
  public final View view;

  // --Default states
  public final int paddingMode, consumeMode, marginMode;
  /**
   * Every apply rebuilds the padding from these values, so insets from an earlier call are not
   * added twice.
   */
  public final int paddingLeft, paddingTop, paddingRight, paddingBottom;
  public WindowInsetsCompat lastInsets;
  public int leftMargin, topMargin, rightMargin, bottomMargin, marginStart, marginEnd;
  /**
   * Becomes true after the first margin pass and is never reset, so the margins are read from the
   * layout params only once.
   */
  public boolean marginsCached;

  /**
   * Modes are Gravity bitmasks such as Gravity.TOP | Gravity.BOTTOM. The arguments come in the
   * order padding, margin, consume, which differs from the field declaration order.
   */
  public PaddingInsetsListener(
      View view,
      int paddingMode,
      int marginMode,
      int consumeMode) {
    this.view = view;
    this.paddingMode = paddingMode;
    this.marginMode = marginMode;
    this.consumeMode = consumeMode;
    this.paddingLeft = view.getPaddingLeft();
    this.paddingTop = view.getPaddingTop();
    this.paddingRight = view.getPaddingRight();
    this.paddingBottom = view.getPaddingBottom();
  }

  // Resolves the sides selected by the gravity (relative gravity follows the view's layout
  // direction) and passes them to the consumer.
  public final Object resolveGravity(Insets insets, int gravity, InsetsSideHandler consumer) {
    boolean relativeGravity = (gravity & Gravity.RELATIVE_LAYOUT_DIRECTION) == Gravity.RELATIVE_LAYOUT_DIRECTION,
        isRtlView = view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL,
        left, top, right, bottom;
    // Whole masks are compared, so FILL_VERTICAL, which carries the TOP and BOTTOM bits, selects
    // both sides.
    top = (gravity & Gravity.TOP) == Gravity.TOP;
    bottom = (gravity & Gravity.BOTTOM) == Gravity.BOTTOM;

    if (relativeGravity) {
      boolean startGravity = (gravity & Gravity.START) == Gravity.START;
      boolean endGravity = (gravity & Gravity.END) == Gravity.END;
      // For START|TOP in an RTL view, startGravity is true and endGravity is false, so right and
      // top are selected and left is not.
      left = !isRtlView && startGravity || isRtlView && endGravity;
      right = !isRtlView && endGravity || isRtlView && startGravity;
    } else {
      left = (gravity & Gravity.LEFT) == Gravity.LEFT;
      right = (gravity & Gravity.RIGHT) == Gravity.RIGHT;
    }
    return consumer.apply(insets, left, top, right, bottom);
  }

  @Override
  public final WindowInsetsCompat onApplyWindowInsets(
      View v, WindowInsetsCompat insets) {
    final WindowInsetsImpl compat = new WindowInsetsImpl(insets);
    // When the insets match the previous ones, nothing is re-applied and they pass through
    // unchanged; lastInsets is updated only after this check.
    if(BatteryIconProvider.areEqual(this.lastInsets, insets))
      return insets;
    this.lastInsets = insets;
    final View v2 = this.view;
    // Sync window insets as padding.
    if (this.paddingMode != 0) {
      // Each pass starts from the base padding; whatever the RectConsumer leaves in this rect
      // becomes the new padding.
      Rect padding = new Rect(paddingLeft, paddingTop, paddingRight, paddingBottom);
      resolveGravity(compat.getInsets(), paddingMode, new RectConsumer(padding));
      // apply to the padding
      v2.setPadding(padding.left, padding.top, padding.right, padding.bottom);
    }

    // Sync window insets as margin.
    if (this.marginMode != 0) {
      // Layout params that are not MarginLayoutParams yield 0 for every margin.
      if (!marginsCached) {
        this.leftMargin = v2.getLayoutParams() instanceof ViewGroup.MarginLayoutParams mlp
            ? mlp.leftMargin
            : 0;
        this.topMargin = v2.getLayoutParams() instanceof ViewGroup.MarginLayoutParams mlp
            ? mlp.topMargin
            : 0;
        this.rightMargin = v2.getLayoutParams() instanceof ViewGroup.MarginLayoutParams mlp
            ? mlp.rightMargin
            : 0;
        this.bottomMargin = v2.getLayoutParams() instanceof ViewGroup.MarginLayoutParams mlp
            ? mlp.bottomMargin
            : 0;
        this.marginStart = v2.getLayoutParams() instanceof ViewGroup.MarginLayoutParams mlp
            ? mlp.getMarginStart()
            : 0;
        this.marginEnd = v2.getLayoutParams() instanceof ViewGroup.MarginLayoutParams mlp
            ? mlp.getMarginEnd()
            : 0;
        this.marginsCached = true;
      }

      // With relative gravity, the rect's left and right slots hold the start and end margins,
      // which are written back through setMarginStart and setMarginEnd below.
      Rect margin = (marginMode & Gravity.RELATIVE_LAYOUT_DIRECTION) == Gravity.RELATIVE_LAYOUT_DIRECTION
          ? new Rect(marginStart, topMargin, marginEnd, bottomMargin)
          : new Rect(leftMargin, topMargin, rightMargin, bottomMargin);
      resolveGravity(compat.getInsets(), marginMode, new RectConsumer(margin));

      ViewGroup.LayoutParams lpAbs = v2.getLayoutParams();
      // Margins are written only for MarginLayoutParams. setLayoutParams is called so that the
      // view picks up the changed values.
      if (lpAbs instanceof ViewGroup.MarginLayoutParams mlp) {
        int targetLeft = margin.left;
        mlp.topMargin = margin.top;
        mlp.bottomMargin = margin.bottom;
        if ((marginMode & Gravity.RELATIVE_LAYOUT_DIRECTION) == Gravity.RELATIVE_LAYOUT_DIRECTION) {
          mlp.setMarginStart(targetLeft);
          mlp.setMarginEnd(margin.right);
        } else {
          mlp.leftMargin = targetLeft;
          mlp.rightMargin = margin.right;
        }
        v2.setLayoutParams(lpAbs);
      }
    }

    // Insets dispatched to the descendants, limited to the consumed sides if a consume mode is set.
    Insets consumed = consumeMode != 0
        ? (Insets) resolveGravity(compat.getInsets(), consumeMode, new SideInsetsFilter())
        : compat.getInsets();

    // SDK levels are tested from the highest threshold down, so API 32 gets InsetsConsumer31 and
    // API 28 gets InsetsConsumerBase.
    final InsetsConsumer b;
    if (Build.VERSION.SDK_INT >= 34) {
      b = new InsetsConsumer34(insets);
    } else if (Build.VERSION.SDK_INT >= 31) {
      b = new InsetsConsumer31(insets);
    } else if (Build.VERSION.SDK_INT >= 30) {
      b = new InsetsConsumer30(insets);
    } else if (Build.VERSION.SDK_INT >= 29) {
      b = new InsetsConsumer29(insets);
    } else {
      b = new InsetsConsumerBase(insets);
    }
    // The builder is created from the incoming insets and then given the resolved set; the built
    // result is returned to the framework.
    b.setInsets(consumed);
    return b.build();
  }
}
