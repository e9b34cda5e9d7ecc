/*
 * Runs one of many unrelated deferred actions against a single target object, chosen by the
 * integer kind fixed at construction. run() casts the target to the type that kind expects and
 * performs one step, so kind and target must match or the cast fails. Kind 1 reschedules this same
 * instance with postOnAnimation and kind 13 with postDelayed, each looping until a flag on its
 * target stops it. Kind 15 instead loops on the current thread, draining queued tasks from a
 * shared runner. Whatever a case throws leaves run() as the same throwable.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.ComponentName;
import android.os.SystemClock;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AnimationUtils;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.ListFragment;
import androidx.preference.EditTextPreferenceDialogFragmentCompat;
import androidx.preference.PreferenceFragmentCompat;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.android.gms.common.api.Api;
import com.google.android.material.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;

import java.util.List;
import java.util.WeakHashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class DispatchRunnable implements Runnable {
    /**
     * Selects the branch of run(); codes 0 to 28 each have their own case and every other value
     * goes to the default branch.
     */
    public final int kind;
    /**
     * Receiver of the action; its runtime type must match the cast in the case that kind selects.
     */
    public final Object target;

    public DispatchRunnable(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Fixes kind 27, so run() restarts the owner's service.
     */
    public DispatchRunnable(ServiceTaskOwner owner, boolean z2) {
        this.kind = 27;
        this.target = owner;
    }

    public DispatchRunnable(ApiManager manager, ApiRequest request) {
        this.kind = 25;
        this.target = request;
    }

    @Override
    public final void run() {
        try {
            switch (this.kind) {
                case 0: {
                    ComposeHostView view = (ComposeHostView) this.target;
                    // Removing any pending posts of this runnable first leaves at most one resend
                    // queued on the view.
                    view.removeCallbacks(this);
                    MotionEvent event = view.previousMotionEvent;
                    if (event != null) {
                        // Tool type 3 is a mouse; for a mouse, hover exit (10) also ends the
                        // gesture, besides up (1).
                        boolean wasMouseEvent = event.getToolType(0) == 3;
                        int actionMasked = event.getActionMasked();
                        // resend the last event as a move (or hover move) unless the gesture has ended
                        if (wasMouseEvent ? actionMasked != 10 && actionMasked != 1 : actionMasked != 1) {
                            // Hover enter (9) and hover move (7) are resent as hover move (7), and
                            // any other action as a move (2), stamped with the view's relayout
                            // time.
                            view.sendSimulatedEvent(event, actionMasked != 7 && actionMasked != 9 ? 2 : 7,
                                    view.relayoutTime, false);
                        }
                    }
                    return;
                }
                case 1: {
                    ListAutoScroller helper = (ListAutoScroller) this.target;
                    DropDownList targetView = helper.target;
                    ScrollRamp scroller = helper.scroller;
                    // The frame loop runs only while animating is set; clearing it stops the
                    // reposting below.
                    if (helper.animating) {
                        // A reset restarts the ramp clock so deltaTime has a base, and the -1 stop
                        // time keeps the stop check below false while the ramp runs.
                        if (helper.needsReset) {
                            helper.needsReset = false;
                            long startTime = scroller.startTime = AnimationUtils.currentAnimationTimeMillis();
                            scroller.stopTime = -1L;
                            scroller.deltaTime = startTime;
                            scroller.stopValue = 0.5F;
                        }
                        // Stops once a stop time is set and the ramp-down period after it has
                        // passed, or as soon as shouldAnimate() returns false.
                        if (scroller.stopTime > 0L
                                && AnimationUtils.currentAnimationTimeMillis() > scroller.stopTime + scroller.rampDownDuration
                                || !helper.shouldAnimate()) {
                            helper.animating = false;
                        } else {
                            // The first scrolling frame sends the target a synthetic ACTION_CANCEL
                            // (action 3), so the view drops the touch sequence it was handling
                            // before the list moves.
                            if (helper.needsCancel) {
                                helper.needsCancel = false;
                                long uptimeMillis = SystemClock.uptimeMillis();
                                MotionEvent cancelEvent = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0F, 0.0F, 0);
                                targetView.onTouchEvent(cancelEvent);
                                cancelEvent.recycle();
                            }
                            // deltaTime holds the previous frame's timestamp; zero means the ramp
                            // was never started, which is reported as a failure.
                            if (scroller.deltaTime != 0L) {
                                long now = AnimationUtils.currentAnimationTimeMillis();
                                float value = scroller.valueAt(now);
                                long elapsed = now - scroller.deltaTime;
                                scroller.deltaTime = now;
                                // The factor 4v - 4v² rises from 0 to 1 at v = 0.5 and falls back
                                // to 0 at v = 1; with v = 0.5, 16 ms elapsed and velocityY 2 the
                                // list scrolls 16 × 1 × 2 = 32 pixels, truncated to int.
                                int deltaY = (int) (elapsed * (value * 4.0F + -4.0F * value * value) * scroller.velocityY);
                                helper.listView.scrollListBy(deltaY);
                                WeakHashMap animatorMap = ViewCompatRegistry.viewMap;
                                // Reposting this instance for the next animation frame keeps the
                                // loop going.
                                targetView.postOnAnimation(this);
                            } else {
                                ErrorHelper.fail("Cannot compute scroll delta before calling start()");
                            }
                        }
                    }
                    return;
                }
                case 2: {
                    SheetSettler settler = (SheetSettler) this.target;
                    settler.posted = false;
                    BottomSheetBehavior behavior = (BottomSheetBehavior) settler.behavior;
                    DragHelper dragHelper = settler.dragHelper;
                    // While the drag helper still reports settling, settling continues toward
                    // targetState; once it stops and the sheet is still in state 2 (settling), the
                    // target state is committed.
                    if (dragHelper != null && dragHelper.continueSettling()) {
                        settler.continueSettlingToState(settler.targetState);
                    } else if (behavior.getState() == 2) {
                        settler.setStateInternal(settler.targetState);
                    }
                    return;
                }
                case 3: {
                    DialogFragment fragment = (DialogFragment) this.target;
                    fragment.onDismiss(fragment.getDialog());
                    return;
                }
                case 4: {
                    DropDownList list = (DropDownList) this.target;
                    list.resolveHoverRunnable = null;
                    list.drawableStateChanged();
                    return;
                }
                case 5:
                    ((EditTextPreferenceDialog) this.target).scheduleShowSoftInputInner();
                    return;
                case 6: {
                    ListFastScroller fastScroller = (ListFastScroller) this.target;
                    ValueAnimator animator = fastScroller.showHideAnimator;
                    int state = fastScroller.animationState;
                    // Only states 1 and 2 start the hide and any other state returns untouched;
                    // state 1 first cancels the running animator so it can be restarted.
                    if (state != 1) {
                        if (state != 2) {
                            return;
                        }
                    } else {
                        animator.cancel();
                    }
                    // State 3 records the hide, and the animation runs from the animator's current
                    // value down to 0 over 500 ms, so a hide started midway continues from where
                    // the animation stood.
                    fastScroller.animationState = 3;
                    animator.setFloatValues((Float) animator.getAnimatedValue(), 0.0F);
                    animator.setDuration(500L);
                    animator.start();
                    return;
                }
                case 7: {
                    AppFragment fragment = (AppFragment) this.target;
                    if (fragment.animationInfo != null) {
                        fragment.ensureAnimationInfo();
                    }
                    return;
                }
                case 8:
                    ((FragmentManager) this.target).execPendingActions(true);
                    return;
                case 9: {
                    ScheduledUpdater updater = (ScheduledUpdater) this.target;
                    // Clearing the flag before update() means a scheduling request made while
                    // update() runs sees it unset.
                    updater.scheduled = false;
                    updater.update();
                    return;
                }
                case 10: {
                    // Offers the list itself as a newly focusable view through the ViewParent
                    // callback.
                    ViewGroup list = ((ListFragment) this.target).getListView();
                    list.focusableViewAvailable(list);
                    return;
                }
                case 11: {
                    // Same focus offer as kind 10, for the preference list.
                    ViewGroup list = ((PreferenceFragmentCompat) this.target).getListView();
                    list.focusableViewAvailable(list);
                    return;
                }
                case 12:
                    ((DeferredAction) this.target).perform();
                    return;
                case 13: {
                    ProportionBarView bar = (ProportionBarView) this.target;
                    double[] targetValues = bar.targetValues;
                    double[] currentValues = bar.currentValues;
                    if (bar.animating) {
                        boolean settled = true;
                        int length = currentValues.length;
                        // move every value a small step towards its target
                        for (int i = 0; i < length; i++) {
                            // Each tick closes 1.5% of the remaining gap and snaps to the target
                            // once the gap is at most 0.015; from 0 toward 1 the value goes to
                            // 0.015, then 0.029775.
                            double diff = targetValues[i] - currentValues[i];
                            if (Math.abs(diff) > 0.015) {
                                currentValues[i] = diff * 0.015 + currentValues[i];
                                settled = false;
                            } else {
                                currentValues[i] = targetValues[i];
                            }
                        }
                        // Called on every tick where all values are within the snap distance, not
                        // only the first such tick.
                        if (settled) {
                            bar.onValuesSettled();
                        }
                        double total = 0.0;
                        for (double value : currentValues) {
                            total += value;
                        }
                        // A zero or negative total would give no usable shares below, so the frame
                        // is skipped and retried 50 ms later.
                        if (total <= 0.0) {
                            bar.postDelayed(this, 50L);
                        } else {
                            // Normalizes the first four values into shares of the total, so 1, 1,
                            // 2, 0 become 0.25, 0.25, 0.5, 0; currentValues needs at least four
                            // entries.
                            float[] shares = new float[4];
                            for (int i = 0; i < 4; i++) {
                                shares[i] = (float) (currentValues[i] / total);
                            }
                            float[] fractions = bar.fractions;
                            // The fractions array is created on the first drawn frame and reused
                            // after that.
                            if (fractions == null) {
                                fractions = new float[4];
                                bar.fractions = fractions;
                            }
                            for (int i = 0; i < 4; i++) {
                                fractions[i] = shares[i];
                            }
                            bar.invalidate();
                            // Reposts every 50 ms for as long as animating stays true.
                            bar.postDelayed(this, 50L);
                        }
                    }
                    return;
                }
                case 14:
                    ((StaggeredGridLayoutManager) this.target).invalidateSpanAssignments();
                    return;
                case 15: {
                    TaskRunner scheduler = (TaskRunner) this.target;
                    QueuedTask task;
                    synchronized (scheduler) {
                        // Under the runner's lock, maxThreads is incremented and the first task
                        // taken; with no task the thread returns at once.
                        scheduler.maxThreads++;
                        task = scheduler.takeNextTask();
                    }
                    if (task != null) {
                        Thread thread = Thread.currentThread();
                        // The thread's name is restored when the queue runs dry and after a
                        // failure.
                        String oldName = thread.getName();
                        while (true) {
                            QueuedTask current = task;
                            try {
                                // Each task runs with the thread renamed after it.
                                thread.setName(current.name);
                                Logger logger = ((TaskRunner) this.target).logger;
                                WorkQueue group = current.queue;
                                // Timing and logging happen only when FINE is enabled; otherwise
                                // startNanos is -1 and only the logging branches would read it.
                                boolean loggable = logger.isLoggable(Level.FINE);
                                long startNanos;
                                if (loggable) {
                                    TaskRunner groupScheduler = (TaskRunner) group.scheduler;
                                    startNanos = System.nanoTime();
                                    TaskLogging.log(logger, current, group, "starting");
                                } else {
                                    startNanos = -1L;
                                }
                                long delayNanos;
                                try {
                                    // A failed run is logged with its duration and rethrown to the
                                    // outer handler, which finishes the task with -1 and false.
                                    delayNanos = current.runOnce();
                                } catch (Throwable runFailure) {
                                    if (loggable) {
                                        TaskRunner groupScheduler = (TaskRunner) group.scheduler;
                                        TaskLogging.log(logger, current, group,
                                                "failed a run in " + TaskLogging.formatDuration(System.nanoTime() - startNanos));
                                    }
                                    throw runFailure;
                                }
                                if (loggable) {
                                    TaskRunner groupScheduler = (TaskRunner) group.scheduler;
                                    TaskLogging.log(logger, current, group,
                                            "finished run in " + TaskLogging.formatDuration(System.nanoTime() - startNanos));
                                }
                                // Finishing the task and taking the next one share one lock hold,
                                // so no other thread acts on the runner between the two steps.
                                TaskRunner owner = (TaskRunner) this.target;
                                synchronized (owner) {
                                    TaskRunner.finishTask(owner, current, delayNanos, true);
                                    task = owner.takeNextTask();
                                }
                            } catch (Throwable failure) {
                                try {
                                    TaskRunner owner = (TaskRunner) this.target;
                                    synchronized (owner) {
                                        TaskRunner.finishTask(owner, current, -1L, false);
                                    }
                                    // An interrupt ends this thread's loop quietly with the
                                    // interrupt flag set again; any other failure is rethrown
                                    // after finishTask.
                                    if (!(failure instanceof InterruptedException)) {
                                        throw failure;
                                    }
                                    Thread.currentThread().interrupt();
                                } finally {
                                    thread.setName(oldName);
                                }
                                return;
                            }
                            // The loop ends only when takeNextTask() returns null or a task fails.
                            if (task == null) {
                                thread.setName(oldName);
                                return;
                            }
                        }
                    }
                    return;
                }
                case 16: {
                    View endIcon = ((TextInputLayout) this.target).findViewById(R.id.text_input_end_icon);
                    // Simulates a tap on the end icon, then jumps its drawables to their current
                    // state so no state transition animates.
                    endIcon.performClick();
                    endIcon.jumpDrawablesToCurrentState();
                    return;
                }
                case 17:
                    ((Toolbar) this.target).showOverflowMenu();
                    return;
                case 18: {
                    ToolbarMenuHost host = (ToolbarMenuHost) this.target;
                    Window.Callback callback = host.windowCallback;
                    Menu menu = host.getMenu();
                    MenuBuilder menuModel;
                    if (menu instanceof MenuBuilder) {
                        menuModel = (MenuBuilder) menu;
                    } else {
                        menuModel = null;
                    }
                    if (menuModel != null) {
                        // Item-change dispatch is paused while the menu is cleared and rebuilt, so
                        // listeners get one update; the finally block resumes it even if a
                        // callback throws.
                        menuModel.stopDispatchingItemsChanged();
                    }
                    try {
                        menu.clear();
                        // If the window callback declines to create or prepare panel 0, the menu
                        // is left empty rather than half built.
                        if (!callback.onCreatePanelMenu(0, menu) || !callback.onPreparePanel(0, null, menu)) {
                            menu.clear();
                        }
                    } finally {
                        if (menuModel != null) {
                            menuModel.startDispatchingItemsChanged();
                        }
                    }
                    return;
                }
                case 19:
                    ((DragHelper) this.target).setDragState(0);
                    return;
                case 20:
                    com.tencent.bugly.proguard.ag.c((List) this.target);
                    return;
                case 21:
                    com.tencent.bugly.proguard.au.a((com.tencent.bugly.proguard.au) this.target);
                    return;
                case 22:
                    ((ApiConnection) this.target).onConnected();
                    return;
                case 23: {
                    Api.Client client = ((ApiConnection) ((ConnectionCallbackWrapper) this.target).connection).client;
                    // The disconnect reason names the client's runtime class.
                    client.disconnect(client.getClass().getName().concat(" disconnecting because it was signed out."));
                    return;
                }
                case 24:
                    ((SignInCoordinator) this.target).callback.onSignInFailed(new ConnectionStatus(4, null));
                    return;
                case 25:
                    throw null;
                case 26: {
                    LockedTask lockedTask = (LockedTask) this.target;
                    // The completion callback runs while holding the task's lock, so it cannot
                    // overlap other code synchronized on that lock.
                    synchronized (lockedTask.lock) {
                        ((CompletionListener) lockedTask.delegate).onComplete();
                    }
                    return;
                }
                case 27:
                    ((ServiceTaskOwner) this.target).service.restart();
                    return;
                case 28: {
                    MeasurementServiceClient client = ((MeasurementServiceConnection) this.target).client;
                    client.onServiceDisconnected(new ComponentName(((MeasurementRuntime) client.runtime).context,
                            "com.google.android.gms.measurement.AppMeasurementService"));
                    return;
                }
                default: {
                    MeasurementServiceClient client =
                            ((MeasurementServiceConnection) ((ConnectionEvent) this.target).connection).client;
                    WorkerScheduler worker = ((MeasurementRuntime) client.runtime).worker;
                    // The worker must be initialized before use; the client task is then posted to
                    // it instead of running on this thread.
                    MeasurementRuntime.checkInitialized(worker);
                    worker.post(new ServiceClientTask(client, 0));
                    return;
                }
            }
        } catch (Throwable thrown) {
            // Each failure inside a case leaves run() as the original throwable, neither wrapped
            // nor swallowed.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
