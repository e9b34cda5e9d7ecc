/*
 * Runs one of many small UI jobs chosen by the task code fixed at construction, casting the single
 * side object to whatever type that code's case expects. The jobs include activity recreation,
 * semantics and content-capture change checks, one frame of spring animation stepping, restoring
 * the search box, window bar setup, Material widget refreshes done through PrivateMembers by
 * member name, emoji font metadata loading and view removal. An instance does the same job every
 * time it runs, so it can be posted repeatedly. A side of the wrong type fails with
 * ClassCastException, and every code not listed falls to the TextInputLayout default.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.os.Trace;
import android.view.Choreographer;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;

import androidx.appcompat.widget.SearchView;
import androidx.collection.IntObjectMap;
import androidx.collection.SimpleArrayMap;
import androidx.core.app.ActivityCompat;
import androidx.core.graphics.TypefaceCompat;
import androidx.core.graphics.TypefaceCompatUtil;
import androidx.core.os.TraceCompat;
import androidx.core.provider.FontsContractCompat;
import androidx.customview.widget.ViewDragHelper;
import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.FontRequestEmojiCompatConfig;
import androidx.emoji2.text.MetadataRepo;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.viewbinding.ViewBinding;

import com.ixrara.libchecker.features.applist.detail.ui.AppInstallSourceBSDFragment;
import com.ixrara.libchecker.features.chart.ui.ClassifyBottomSheetDialogFragment;
import com.ixrara.libchecker.features.home.ui.AppListActivity;
import com.ixrara.libchecker.view.app.RingDotsView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.timepicker.MaterialTimePicker;
import com.brilavia.android.apksearcher.R;
import com.brilavia.android.apksearcher.databinding.ActivityMainBinding;

import java.io.ByteArrayInputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * Both fields are final, so an instance is a fixed pairing of one job and one target.
 */
public final class MultiTaskRunnable implements Runnable {

    /**
     * Switch key in run: 0 to 28 have their own cases, and any other value, negative ones
     * included, runs the default case.
     */
    public final int task;
    /**
     * Receiver of the job; its runtime type must match what the case for task casts it to.
     */
    public final Object side;

    /**
     * Both int arguments are ignored: the result is always task 25, whose case reads the fragment
     * off this listener.
     */
    public MultiTaskRunnable(FragmentCallback listener, int unused1, int unused2) {
        this.task = 25;
        this.side = listener;
    }
    public MultiTaskRunnable(int task, Object target){
        this.task = task;
        this.side = target;
    }

    @Override
    public final void run() {
        // Locals shared by the switch: searchView is used only by case 4, and i only as the loop
        // counter of case 15.
        SearchView searchView = null;
        int i = 0;
        switch (task) {
            case 0: {
                Activity cxt = (Activity) side;
                // A finishing activity is left alone rather than recreated.
                if (!cxt.isFinishing()) {
                    // From API 28 a plain recreate() is used; below it the recreator relaunches
                    // the activity through the platform's main thread.
                    ActivityCompat.recreate(cxt);
                }
                break;
            }
            case 1: {
                SemanticsChangeChecker checker = (SemanticsChangeChecker) side;
                // Measure and layout run before the semantics check, so the check works on the
                // current layout; each step has its own trace section, closed in finally.
                Trace.beginSection("measureAndLayout");
                try {
                    checker.view.measureAndLayout(true);
                } finally {
                    Trace.endSection();
                }
                Trace.beginSection("checkForSemanticsChanges");
                try {
                    checker.checkForSemanticsChanges();
                } finally {
                    Trace.endSection();
                }
                // Reached only when both steps return normally; if either throws, the flag stays
                // true.
                checker.checkingForSemanticsChanges = false;
                break;
            }
            case 2: {
                ResultTransformer capture = (ResultTransformer) side;
                // When capture is disabled nothing runs, including the flag reset at the end.
                if (capture.isEnabled()) {
                    Trace.beginSection("ContentCapture:changeChecker");
                    try {
                        ComposeHostView androidComposeView = capture.view;
                        androidComposeView.measureAndLayout(true);
                        IntObjectMap nodeIds = capture.previousNodeIds;
                        // metadata holds eight one-byte slot controls per long, and the key for
                        // slot s of group g is keys[g * 8 + s].
                        int[] keys = nodeIds.keys;
                        long[] metadata = nodeIds.metadata;
                        int group = 0;
                        // length is the index of the last group scanned: with three metadata
                        // longs, groups 0 and 1 are visited, and with fewer than two nothing is
                        // scanned.
                        int length = metadata.length - 2;
                        if (length >= 0) {
                            // Walk the metadata words; a byte below 0x80 marks an occupied slot
                            while (true) {
                                long it = metadata[group];
                                // Skips a group whose eight bytes all have the high bit set and
                                // the low bit clear. For byte 0x80 the test yields 0x80, while any
                                // byte under 0x80 yields 0, so a group holding an occupied slot is
                                // scanned.
                                if ((~it << 7 & it & -9187201950435737472L) != -9187201950435737472L) {
                                    // num is 8 for every group before the last and 7 for the last:
                                    // at group == length, ~0 >>> 31 is 1, while an earlier group
                                    // gives a negative difference whose complement has a zero sign
                                    // bit.
                                    int num = 8 - (~(group - length) >>> 31);
                                    for (int slot = 0; slot < num; ++slot) {
                                        if ((255 & it) < 128L) {
                                            int changedNode = keys[(group << 3) + slot];
                                            // A node id from the previous pass that is missing
                                            // from currentNodes() yields an event of kind 2,
                                            // stamped with eventTimestamp.
                                            if (!capture.currentNodes().contains(changedNode)) {
                                                capture.pendingEvents.add(new ContentCaptureEvent(changedNode, capture.eventTimestamp, 2, null));
                                                // trySend does not suspend, so this step runs
                                                // straight through without a coroutine.
                                                capture.boundsUpdateChannel.trySend(UnitValue.INSTANCE);
                                            }
                                        }
                                        // Moves the next slot's control byte into the low eight
                                        // bits.
                                        it >>= 8;
                                    }
                                    // Only the last group has num 7, so this ends the walk after
                                    // it; an all-empty last group ends at the group == length
                                    // check instead.
                                    if (num != 8) {
                                        break;
                                    }
                                }

                                if (group == length) {
                                    break;
                                }
                                ++group;
                            }
                        }
                        Trace.beginSection("ContentCapture:sendAppearEvents");
                        try {
                            capture.sendAppearEvents(
                                    androidComposeView.getSemanticsOwner().getRootNode(),
                                    capture.previousSemanticsRoot
                            );
                        } finally {
                            Trace.endSection();
                        }
                        // Property changes are checked against currentNodes() before
                        // updateSemanticsCopy runs, and the flag is cleared only if every step
                        // completes normally.
                        capture.checkForPropertyChanges(capture.currentNodes());
                        capture.updateSemanticsCopy();
                        capture.checkingForChanges = false;
                    } finally {
                        Trace.endSection();
                    }
                }
                break;
            }
            case 3: {
                // side is used only to reach its frameScheduler's handler, and the animations
                // stepped are that handler's list.
                FrameAnimationHandler handler = (FrameAnimationHandler) ((FrameAnimationHandler) side).frameScheduler.handler;
                long frameTime = SystemClock.uptimeMillis();
                ArrayList animations = handler.animations;
                // frameTime drives the physics deltas and currentTime the delayed-start test; both
                // come from uptimeMillis, which excludes deep sleep.
                long currentTime = SystemClock.uptimeMillis();
                for (int index = 0; index < animations.size(); index++) {
                    PhysicsAnimation animation = (PhysicsAnimation) animations.get(index);
                    // Null entries are slots of animations that finished earlier, waiting for the
                    // compaction after this loop.
                    if (animation != null) {
                        SimpleArrayMap delayedStartTimes = handler.delayedStartTimes;
                        Long startTime = (Long) delayedStartTimes.get(animation);
                        if (startTime != null) {
                            // A delayed animation whose start time is now or later is skipped this
                            // frame. Once its time has passed, its entry is dropped, so it is
                            // never checked again.
                            if (startTime >= currentTime) {
                                continue;
                            }
                            delayedStartTimes.remove(animation);
                        }
                        long lastFrameTime = animation.lastFrameTime;
                        // lastFrameTime 0 marks a first frame: the time is recorded and the
                        // current value is written, with no physics step.
                        if (lastFrameTime == 0L) {
                            animation.lastFrameTime = frameTime;
                            animation.setPropertyValue(animation.value);
                        } else {
                            animation.lastFrameTime = frameTime;
                            float durationScale = PhysicsAnimation.getHandler().durationScale;
                            // Elapsed time is divided by the duration scale: 16 ms at scale 0.5
                            // gives a 32 ms step, and scale 0 gives Integer.MAX_VALUE ms in one
                            // step.
                            long deltaT = durationScale == 0.0F ? 2147483647L : (long) ((frameTime - lastFrameTime) / durationScale);
                            boolean endRequested = animation.endRequested;
                            float pendingPosition = animation.pendingPosition;
                            int finished;
                            // An end request adopts any pending target first, then jumps straight
                            // to the final position at zero velocity and counts as finished.
                            if (endRequested) {
                                if (pendingPosition != Float.MAX_VALUE) {
                                    animation.spring.finalPosition = pendingPosition;
                                    animation.pendingPosition = Float.MAX_VALUE;
                                }
                                animation.value = (float) animation.spring.finalPosition;
                                animation.velocity = 0.0F;
                                animation.endRequested = false;
                                finished = 1;
                            } else {
                                SpringModel spring = animation.spring;
                                float value = animation.value;
                                float velocity = animation.velocity;
                                // Float.MAX_VALUE in pendingPosition means no new target is
                                // waiting.
                                if (pendingPosition != Float.MAX_VALUE) {
                                    // Run half the frame against the old target, then the rest against the new one
                                    long halfDelta = deltaT / 2L;
                                    // Both halves use deltaT / 2, so an odd delta loses a
                                    // millisecond: 33 ms runs as 16 + 16.
                                    MotionState firstHalf = spring.updateValues(value, velocity, halfDelta);
                                    SpringModel updatedSpring = animation.spring;
                                    updatedSpring.finalPosition = animation.pendingPosition;
                                    animation.pendingPosition = Float.MAX_VALUE;
                                    MotionState secondHalf = updatedSpring.updateValues(firstHalf.value, firstHalf.velocity, halfDelta);
                                    animation.value = secondHalf.value;
                                    animation.velocity = secondHalf.velocity;
                                } else {
                                    MotionState state = spring.updateValues(value, velocity, deltaT);
                                    animation.value = state.value;
                                    animation.velocity = state.velocity;
                                }
                                // Clamps to minValue, then to maxValue, before the rest test;
                                // clamped is the value that test compares.
                                float clamped = animation.value = Math.min(animation.value = Math.max(animation.value, animation.minValue), animation.maxValue);
                                float currentVelocity = animation.velocity;
                                SpringModel checkSpring = animation.spring;
                                checkSpring.getClass();
                                // Finished only when speed is under velocityThreshold and the
                                // distance to finalPosition is under valueThreshold; the value
                                // then snaps to finalPosition.
                                if (!(Math.abs(currentVelocity) < checkSpring.velocityThreshold) || !(Math.abs(clamped - (float) checkSpring.finalPosition) < checkSpring.valueThreshold)) {
                                    finished = 0;
                                } else {
                                    animation.value = (float) animation.spring.finalPosition;
                                    animation.velocity = 0.0F;
                                    finished = 1;
                                }
                            }
                            // Clamped again before writing, which also covers the end-request and
                            // snap paths that skipped the clamp above.
                            animation.setPropertyValue(animation.value = Math.max(animation.value = Math.min(animation.value, animation.maxValue), animation.minValue));
                            if (finished != 0) {
                                ArrayList endListeners = animation.endListeners;
                                // A finished animation stops running and leaves the owner's
                                // delayed-start map.
                                animation.running = false;
                                FrameAnimationHandler owner = PhysicsAnimation.getHandler();
                                owner.delayedStartTimes.remove(animation);
                                ArrayList ownerAnimations = owner.animations;
                                // Its slot is set to null instead of being removed, so indexes in
                                // the outer loop stay valid; listDirty asks for compaction after
                                // the loop.
                                int indexOf = ownerAnimations.indexOf(animation);
                                if (indexOf >= 0) {
                                    ownerAnimations.set(indexOf, null);
                                    owner.listDirty = true;
                                }
                                // Resetting lastFrameTime sends a later restart through the
                                // first-frame path above.
                                animation.lastFrameTime = 0L;
                                animation.startValueIsSet = false;
                                for (int j = 0; j < endListeners.size(); j++) {
                                    if (endListeners.get(j) != null) {
                                        EndListener endListener = (EndListener) endListeners.get(j);
                                        float endValue = animation.value;
                                        endListener.getClass();
                                        if (endValue < 1.0F) {
                                            throw null;
                                        }
                                        throw null;
                                    }
                                }
                                // Null listener slots are removed from the end backwards, so each
                                // removal leaves the unvisited lower indexes unchanged.
                                for (int j = endListeners.size() - 1; j >= 0; j--) {
                                    if (endListeners.get(j) == null) {
                                        endListeners.remove(j);
                                    }
                                }
                            }
                        }
                    }
                }
                // Compaction runs once per frame, after every animation has been stepped, and also
                // walks backwards.
                if (handler.listDirty) {
                    for (int index = animations.size() - 1; index >= 0; index--) {
                        if (animations.get(index) == null) {
                            animations.remove(index);
                        }
                    }
                    // With no animations left on API 33 and above, the duration scale listener
                    // held in scaleListenerHolder is unregistered and the holder is cleared.
                    if (animations.size() == 0 && Build.VERSION.SDK_INT >= 33) {
                        FlowSource scaleListenerHolder = handler.scaleListenerHolder;
                        ValueAnimator.unregisterDurationScaleChangeListener((ValueAnimator.DurationScaleChangeListener) scaleListenerHolder.value);
                        scaleListenerHolder.value = null;
                    }
                    handler.listDirty = false;
                }
                // The next frame is requested only while animations remain, so the loop stops by
                // itself once the list is empty.
                if (animations.size() > 0) {
                    FlowSource choreographerHolder = handler.choreographerHolder;
                    MultiTaskRunnable frameRunnable = handler.frameRunnable;
                    ((Choreographer) choreographerHolder.value).postFrameCallback(new FrameCallbackAdapter(frameRunnable));
                }
                break;
            }
            case 4: {
                AppListActivity activity = (AppListActivity) side;
                ViewBinding binding = activity.binding;
                Menu menu = ((ActivityMainBinding) (binding == null ? null : binding)).toolbar.getMenu();
                MenuItem item;
                if (menu != null) {
                    item = menu.findItem(R.id.search);
                } else {
                    item = null;
                }
                // Restores the search box only when the view model records it as expanded.
                if (activity.getHomeViewModel().searchExpanded) {
                    View actionView;
                    if (item != null) {
                        actionView = item.getActionView();
                    } else {
                        actionView = null;
                    }
                    if (actionView instanceof SearchView) {
                        searchView = (SearchView) actionView;
                    }
                    // item is non-null here, since searchView can only be set from item's action
                    // view; an item that is already expanded is left as it is.
                    if (searchView != null && !item.isActionViewExpanded()) {
                        item.expandActionView();
                        if (activity.getHomeViewModel().searchQuery.length() > 0) {
                            String query = activity.getHomeViewModel().searchQuery;
                            SearchView.SearchAutoComplete textView = searchView.findViewById(androidx.appcompat.R.id.search_src_text);
                            textView.setText(query);
                            if (query != null) {
                                // The cursor goes to the end of the restored text, and setQuery
                                // with false fills in the query without submitting it.
                                textView.setSelection(textView.length());
                                searchView.setQuery(query, false);
                            }
                        }
                    }
                }
                break;
            }
            case 5: {
                Window window = (Window) side;
                int sdkInt = Build.VERSION.SDK_INT;
                // Below API 35 both bar colours are set to 0, which is fully transparent; from API
                // 29 disableContrastEnforcement is also called on the window.
                if (sdkInt < 35) {
                    window.setStatusBarColor(0);
                    window.setNavigationBarColor(0);
                }
                if (sdkInt >= 29) {
                    EdgeToEdgeHelper.disableContrastEnforcement(window);
                }
                break;
            }
            case 6: {
                BaseSliderView slider = (BaseSliderView) side;
                slider.setActiveThumbIndex(-1);
                slider.invalidate();
                break;
            }
            case 7:
                CarouselLayoutManager carousel = (CarouselLayoutManager) side;
                // Setting the alignment it has refreshes the keylines.
                carousel.setCarouselAlignment(carousel.getCarouselAlignment());
                break;
            case 8: {
                ClassifyBottomSheetDialogFragment fragment = (ClassifyBottomSheetDialogFragment) side;
                // Each pending value is applied in its own try, so a failure in one, such as a
                // cast of root that does not match, skips only that update.
                String title = fragment.pendingTitle;
                if (title != null) {
                    fragment.pendingTitle = title;
                    try {
                        ((ClassifyDialogView) fragment.root).getHeaderView().getTitle().setText(title);
                    } catch (Throwable e) {}
                }
                VersionInfo chart = fragment.pendingChart;
                if (chart != null) {
                    fragment.pendingChart = chart;
                    try {
                        ((ClassifyDialogView) fragment.root).setChart(chart);
                    } catch (Throwable e) {}
                }
                List items = fragment.pendingItems;
                if (items != null) {
                    fragment.pendingItems = items;
                    try {
                        ((ClassifyDialogView) fragment.root).getAdapter().setList(items);
                    } catch (Throwable e) {}
                }
                break;
            }
            case 9: {
                RefreshableView refreshable = (RefreshableView) side;
                refreshable.refresh(true);
                break;
            }
            case 10: {
                PendingRunnableHolder holder = (PendingRunnableHolder) side;
                // pending is cleared only after it runs; if run throws, it stays set.
                Runnable pending = holder.pending;
                if (pending != null) {
                    pending.run();
                    holder.pending = null;
                }
                break;
            }
            case 11:
                DeferredTask.execute((DeferredTask) side);
                break;
            case 12: {
                DropdownMenuDelegate dropdown = (DropdownMenuDelegate) side;
                // The end icon's checked state and popupShowing both follow whether the popup is
                // showing at this moment.
                boolean popupShowing = dropdown.autoCompleteTextView.isPopupShowing();
                dropdown.setEndIconChecked(popupShowing);
                dropdown.popupShowing = popupShowing;
                break;
            }
            case 13: {
                FontMetadataLoader loader = (FontMetadataLoader) side;
                // Without a callback there is nothing to report to, so run returns before fetching
                // anything.
                synchronized (loader.lock) {
                    if (loader.loaderCallback == null) {
                        return;
                    }
                }
                try {
                    FontsContractCompat.FontInfo fontsResult = loader.fetchFonts();
                    int resultCode = fontsResult.getResultCode();
                    // Only result code 0 continues; any other code is thrown and lands in the
                    // catch below, which reports it through onFailed.
                    if (resultCode == 2) {
                        synchronized (loader.lock) {
                        }
                    }

                    if (resultCode != 0) {
                        throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
                    }

                    MetadataRepo laterLoadedEmojiMetadata;
                    try {
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                        FontRequestEmojiCompatConfig.FontProviderHelper fontProviderHelper = loader.fontProviderHelper;
                        Context context = loader.context;
                        fontProviderHelper.getClass();
                        FontsContractCompat.FontInfo[] fontResultSet = new FontsContractCompat.FontInfo[]{fontsResult};
                        TraceCompat.beginSection("TypefaceCompat.createFromFontInfo");
                        Typeface typeface;
                        try {
                            typeface = TypefaceCompat.createFromFontInfo(context, null, fontResultSet, 0);
                        } finally {
                            Trace.endSection();
                        }

                        // The font file is memory-mapped from the result's URI, and both the
                        // buffer and the typeface are needed to build the MetadataRepo.
                        ByteBuffer buffer = TypefaceCompatUtil.mmap(loader.context, null, fontsResult.getUri());
                        if (buffer == null || typeface == null) {
                            throw new RuntimeException("Unable to open file.");
                        }

                        try {
                            Trace.beginSection("EmojiCompat.MetadataRepo.create");
                            laterLoadedEmojiMetadata = MetadataRepo.create(typeface, buffer);
                        } finally {
                            Trace.endSection();
                        }
                    } finally {
                        Trace.endSection();
                    }

                    // The callback is read again under the lock and may be null by now; cleanUp
                    // follows on success and on failure alike.
                    synchronized (loader.lock) {
                        EmojiCompat.MetadataRepoLoaderCallback loaderCallback = loader.loaderCallback;
                        if (loaderCallback != null) {
                            loaderCallback.onLoaded(laterLoadedEmojiMetadata);
                        }
                    }

                    loader.cleanUp();
                } catch (Throwable failure) {
                    synchronized (loader.lock) {
                        EmojiCompat.MetadataRepoLoaderCallback loaderCallback = loader.loaderCallback;
                        if (loaderCallback != null) {
                            loaderCallback.onFailed(failure);
                        }
                    }

                    loader.cleanUp();
                }
                break;
            }
            case 14: {
                Fragment fragment = (Fragment) side;
                // Reads the fragment's view lifecycle owner and saved view registry state by field
                // name through PrivateMembers, restores that state into the owner, then clears the
                // field so the same bundle is not restored again.
                Object childHost = PrivateMembers.get(Fragment.class, fragment, "mViewLifecycleOwner");
                Bundle savedState = (Bundle) PrivateMembers.get(Fragment.class, fragment, "mSavedViewRegistryState");
                PrivateMembers.call(childHost.getClass(), childHost, "performRestore", savedState);
                PrivateMembers.set(Fragment.class, fragment, "mSavedViewRegistryState", null);
                break;
            }
            case 15: {
                ArrayList listeners = ((BackStackOwner) side).backStackListeners;
                int size = listeners.size();
                while (i < size) {
                    Object listener = listeners.get(i);
                    i++;
                    ((BackStackListener) listener).getClass();
                }
                break;
            }
            case 16:
                StreamUtils.closeStream((ByteArrayInputStream) side);
                break;
            case 17:
                ((AsyncTrigger) side).fire();
                break;
            case 18: {
                MaterialButton button = (MaterialButton) side;
                // The optical centre shift is measured again and the button resized to it.
                PrivateMembers.set(MaterialButton.class, button, "opticalCenterShift", PrivateMembers.call(MaterialButton.class, button, "getOpticalCenterShift"));
                PrivateMembers.call(MaterialButton.class, button, "updatePaddingsAndSizeForWidthAnimation");
                button.invalidate();
                break;
            }
            case 19: {
                MaterialTimePicker picker = (MaterialTimePicker) side;
                Object presenter = PrivateMembers.get(MaterialTimePicker.class, picker, "activePresenter");
                // The presenter class is matched by its full name, so only the text input
                // presenter is reset and any other presenter is left alone.
                if (presenter != null && presenter.getClass().getName().equals("com.google.android.material.timepicker.TimePickerTextInputPresenter")) {
                    PrivateMembers.call(presenter.getClass(), presenter, "resetChecked");
                }
                break;
            }
            case 20: {
                ProcessLifecycleOwner tracker = (ProcessLifecycleOwner) side;
                // Pause is handled before stop, matching the order of lifecycle events.
                tracker.dispatchPauseIfNeeded$lifecycle_process_release();
                tracker.dispatchStopIfNeeded$lifecycle_process_release();
                break;
            }
            case 21: {
                View clockFace = (View) side;
                PrivateMembers.call(clockFace.getClass(), clockFace, "updateLayoutParams");
                break;
            }
            case 22: {
                RingDotsView dotsView = (RingDotsView) side;
                // Only an attached view that is still marked animating applies its pending state,
                // if there is one, and restarts the animation.
                if (dotsView.isAttachedToWindow() && dotsView.animating) {
                    DotsState pendingState = dotsView.pendingState;
                    if (pendingState != null) {
                        dotsView.applyState(pendingState);
                    }
                    dotsView.startAnimation();
                }
                break;
            }
            case 23: {
                PostedAction action = (PostedAction) side;
                PostedAction.perform(action);
                break;
            }
            case 24: {
                AppInstallSourceBSDFragment fragment = (AppInstallSourceBSDFragment) side;
                fragment.updateContent();
                break;
            }
            case 25: {
                FragmentCallback listener = (FragmentCallback) side;
                // listener.fragment must be an AppInstallSourceBSDFragment; this is the task that
                // the first constructor builds.
                AppInstallSourceBSDFragment instance = (AppInstallSourceBSDFragment) listener.fragment;
                instance.updateInstallerInfo();
                break;
            }
            case 26: {
                SLFloatingButtonBehavior settlingTracker = (SLFloatingButtonBehavior) side;
                // settlingPosted is cleared before any other step, so it is false even if the
                // calls below throw.
                settlingTracker.settlingPosted = false;
                SideSheetBehavior sheetBehavior = (SideSheetBehavior) settlingTracker.behavior;
                ViewDragHelper dragHelper = (ViewDragHelper) PrivateMembers.call(SideSheetBehavior.class, sheetBehavior, "getViewDragHelper");
                // While the drag helper is still settling, settling continues toward targetState.
                // Once it stops and the state is still 2, the state is set to targetState
                // directly.
                if (dragHelper != null && dragHelper.continueSettling(true)) {
                    settlingTracker.continueSettlingToState(settlingTracker.targetState);
                } else if (sheetBehavior.getState() == 2) {
                    PrivateMembers.call(SideSheetBehavior.class, sheetBehavior, "setStateInternal", settlingTracker.targetState);
                }
                break;
            }
            case 27: {
                DeferredStarter starter = (DeferredStarter) side;
                // Not ready yet: the request is only recorded in startRequested instead of being
                // started now.
                if (starter.ready) {
                    starter.owner.startPending();
                } else {
                    starter.startRequested = true;
                }
                break;
            }
            case 28: {
                ViewRemovalTask removal = (ViewRemovalTask) side;
                View view = removal.view;
                ViewParent parent = view.getParent();
                // Only a ViewGroup parent can remove the view; a detached view, or one with any
                // other parent, is left as it is.
                if (parent instanceof ViewGroup) {
                    ((ViewGroup) parent).removeView(view);
                }
                break;
            }
            // Every unlisted code, negative ones included, treats side as a TextInputLayout and
            // requests a new layout of its edit text.
            default: {
                TextInputLayout inputLayout = (TextInputLayout) side;
                inputLayout.getEditText().requestLayout();
                break;
            }
        }
    }
}
