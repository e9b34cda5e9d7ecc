/*
 * Supplies a SideSheetBehavior with geometry for one side of the screen. Edge 0 works on the left
 * margin and the sheet's left or right, and every other edge value works on the right margin.
 * Offsets, hide decisions, drag progress and margin updates are all derived from the behavior's
 * child width, parent width, parent inner edge and inner margin. These four values are read
 * through PrivateMembers by getter name each time they are needed. getMinOffset and getMaxOffset
 * bound the sheet's position and feed getProgress, shouldHide and getHiddenOffset.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SideSheetEdgeCallback extends LayoutUtils {
    public final int edge;
    public final SideSheetBehavior behavior;

    public SideSheetEdgeCallback(SideSheetBehavior sideSheetBehavior, int i) {
        super();
        this.edge = i;
        this.behavior = sideSheetBehavior;
    }

    @Override
    public final int getMarginOffset(ViewGroup.MarginLayoutParams marginLayoutParams) {
        switch (this.edge) {
            case 0:
                return marginLayoutParams.leftMargin;
            default:
                return marginLayoutParams.rightMargin;
        }
    }

    @Override
    public final int getMaxOffset() {
        switch (this.edge) {
            case 0:
                SideSheetBehavior sideSheetBehavior = this.behavior;
                // For edge 0 the shown position is the parent inner edge plus the inner margin,
                // clamped so it is never below 0.
                return Math.max(0, parentInnerEdge() + innerMargin());
            default:
                SideSheetBehavior sideSheetBehavior2 = this.behavior;
                // For the other edge, example: parent 1080, child 400 and margin 16 give 664. A
                // child wider than the parent clamps the result to 0.
                return Math.max(0, (parentWidth() - childWidth()) - innerMargin());
        }
    }

    @Override
    public final int getMinOffset() {
        switch (this.edge) {
            case 0:
                SideSheetBehavior sideSheetBehavior = this.behavior;
                // Example for edge 0: child 400 and margin 16 give -416, which places the sheet
                // fully past the left side.
                return (-childWidth()) - innerMargin();
            default:
                return parentWidth();
        }
    }

    @Override
    public final int getInnerEdge() {
        switch (this.edge) {
            case 0:
                return innerMargin();
            default:
                return parentWidth();
        }
    }

    @Override
    public final int getHiddenOffset() {
        switch (this.edge) {
            case 0:
                return -childWidth();
            default:
                return getMaxOffset();
        }
    }

    @Override
    public final int getOuterEdgeOf(View view) {
        switch (this.edge) {
            case 0:
                return view.getRight() + innerMargin();
            default:
                return view.getLeft() - innerMargin();
        }
    }

    @Override
    public final int getParentEdge(CoordinatorLayout coordinatorLayout) {
        switch (this.edge) {
            case 0:
                return coordinatorLayout.getLeft();
            default:
                return coordinatorLayout.getRight();
        }
    }

    @Override
    public final int getDirection() {
        switch (this.edge) {
            case 0:
                return 1;
            default:
                return 0;
        }
    }

    @Override
    public final boolean isSwipeFling(float f) {
        switch (this.edge) {
            case 0:
                // A positive x velocity counts for edge 0, and a negative one counts for the other
                // edge.
                return f > 0.0f;
            default:
                return f < 0.0f;
        }
    }

    @Override
    public final boolean shouldHide(View view) {
        switch (this.edge) {
            case 0:
                // Example for edge 0: max 16 and min -416 give a threshold of 216, so the sheet
                // hides when its right is below 216.
                return view.getRight() < (getMaxOffset() - getMinOffset()) / 2;
            default:
                int left = view.getLeft();
                int width = parentWidth();
                // Example for the other edge: max 664 and width 1080 give 872, so the sheet hides
                // once its left passes 872.
                return left > (getMaxOffset() + width) / 2;
        }
    }

    @Override
    public final boolean isFlingVelocity(float f, float f2) {
        switch (this.edge) {
            case 0:
                // A fling needs the first velocity's magnitude to exceed both the second's and
                // 500; both edges use the same test.
                if (Math.abs(f) <= Math.abs(f2)) return false;
                return Math.abs(f) > 500.0f;
            default:
                if (Math.abs(f) <= Math.abs(f2)) return false;
                return Math.abs(f) > 500.0f;
        }
    }

    @Override
    public final int getMarginOffsetCopy(ViewGroup.MarginLayoutParams marginLayoutParams) {
        switch (this.edge) {
            case 0:
                return marginLayoutParams.leftMargin;
            default:
                return marginLayoutParams.rightMargin;
        }
    }

    @Override
    public final float getProgress(int n) {
        switch (this.edge) {
            case 0:
                float f = getMinOffset();
                // Example for edge 0: min -416, max 16 and n -200 give 216 / 432 = 0.5.
                return (float) (n - f) / (float) (getMaxOffset() - f);
            default:
                float width = parentWidth();
                // Example for the other edge: width 1080, max 664 and n 872 give 208 / 416 = 0.5.
                return (width - n) / (width - getMaxOffset());
        }
    }

    @Override
    public final boolean shouldSettle(View view, float f) {
        switch (this.edge) {
            case 0:
                // Projects the sheet's edge by the velocity times the behavior's hide friction and
                // compares the magnitude with 0.5.
                return Math.abs(f * this.behavior.getHideFriction() + view.getLeft()) > 0.5f;
            default:
                return Math.abs(f * this.behavior.getHideFriction() + view.getRight()) > 0.5f;
        }
    }

    @Override
    public final void setMarginOffset(ViewGroup.MarginLayoutParams marginLayoutParams, int n) {
        switch (this.edge) {
            case 0:
                marginLayoutParams.leftMargin = ((Number) (Object) Integer.valueOf((int) n)).intValue();
                break;
            default:
                marginLayoutParams.rightMargin = ((Number) (Object) Integer.valueOf((int) n)).intValue();
                break;
        }
    }

    @Override
    public final void updateMargin(ViewGroup.MarginLayoutParams marginLayoutParams, int i, int n) {
        switch (this.edge) {
            case 0:
                // Applies only when i lies within the parent width. Edge 0 stores n as the margin,
                // and the other edge stores the distance from i to the parent's right.
                if (i <= parentWidth()) {
                    marginLayoutParams.leftMargin = ((Number) (Object) Integer.valueOf((int) n)).intValue();
                    break;
                }
                break;
            default:
                if (i <= parentWidth()) marginLayoutParams.rightMargin = parentWidth() - i;
                break;
        }
    }

    // The behavior keeps its measures from other packages; they are read through its getters.

    private int childWidth() {
        // Each call is a separate reflective lookup. shouldHide and getProgress, for instance,
        // read some of these values more than once per computation.
        return (Integer) PrivateMembers.call(SideSheetBehavior.class, behavior, "getChildWidth");
    }

    private int parentWidth() {
        return (Integer) PrivateMembers.call(SideSheetBehavior.class, behavior, "getParentWidth");
    }

    private int parentInnerEdge() {
        return (Integer) PrivateMembers.call(SideSheetBehavior.class, behavior, "getParentInnerEdge");
    }

    private int innerMargin() {
        return (Integer) PrivateMembers.call(SideSheetBehavior.class, behavior, "getInnerMargin");
    }
}
