package unnamed;

import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;

/**
 * Moves a side sheet on, a frame at a time, until it settles in targetState; settlingPosted tells
 * that the next step is already posted.
 */
public final class SLFloatingButtonBehavior {
    public final SideSheetBehavior behavior;
    public final View sheet;
    public int targetState;
    public boolean settlingPosted;

    public SLFloatingButtonBehavior(SideSheetBehavior behavior, View sheet) {
        this.behavior = behavior;
        this.sheet = sheet;
    }

    /** Settles toward the state, posting the next step on the sheet's next animation frame. */
    public void continueSettlingToState(int state) {
        this.targetState = state;
        if (!this.settlingPosted) {
            this.sheet.postOnAnimation(new MultiTaskRunnable(26, this));
            this.settlingPosted = true;
        }
    }
}
