package unnamed;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Settles a bottom sheet at a target state one animation frame at a time (posted while a step is
 * waiting), moving it with the sheet's drag helper.
 */
public class SheetSettler {
    public final BottomSheetBehavior behavior;
    public final View sheet;
    public final DragHelper dragHelper;
    public int targetState;
    public boolean posted;
    /** The settling step that is posted (a DispatchRunnable of kind 2 for this settler). */
    public Runnable settleStep;

    public SheetSettler(BottomSheetBehavior behavior, View sheet, DragHelper dragHelper) {
        this.behavior = behavior;
        this.sheet = sheet;
        this.dragHelper = dragHelper;
    }

    /** Posts the next settling step towards the state, unless one is already waiting. */
    public void continueSettlingToState(int state) {
        this.targetState = state;
        if (!this.posted) {
            this.posted = true;
            this.sheet.postOnAnimation(this.settleStep);
        }
    }

    /** Puts the sheet in the state it has settled at. */
    public void setStateInternal(int state) {
        this.behavior.setState(state);
    }
}
