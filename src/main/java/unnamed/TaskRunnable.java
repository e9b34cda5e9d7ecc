/*
 * Packs twenty-one deferred actions into one Runnable. The kind chosen at construction selects a
 * branch in run, which casts the stored target and payload to the types that branch needs and acts
 * on them. Branches cover serial-queue hand-off, detail-list navigation and status, comparison
 * headers, provider resolution, future completion, thread setup, badges, window styling and
 * transport uploads. target and payload are fixed at construction, so each instance performs one
 * action on one pair of objects. A mismatched kind and object pair fails only when run performs
 * its casts.
 */
package unnamed;

import android.app.job.JobParameters;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.StrictMode;
import android.text.TextUtils;
import android.util.LongSparseArray;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.widget.TextView;

import androidx.compose.ui.contentcapture.AndroidContentCaptureManager;
import androidx.core.content.res.ResourcesCompat;

import com.ixrara.libchecker.features.album.comparison.ui.ComparisonActivity;
import com.ixrara.libchecker.features.applist.detail.ui.base.BaseDetailFragment;
import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.TransportRuntime;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.badge.BadgeUtils;
import com.google.firebase.inject.Deferred;
import com.brilavia.android.apksearcher.R;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CountDownLatch;

import kotlin.coroutines.Continuation;

public final class TaskRunnable implements Runnable {
    public final Object target;
    public final Object payload;
    /**
     * Selects the branch in run: 0 to 19 have their own cases, and every other value takes the
     * default branch.
     */
    public final int kind;

    public TaskRunnable(int kind, Object target, Object payload) {
        super();
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Fixes kind to 10, so run completes the given future exceptionally with the given throwable.
     */
    public TaskRunnable(ResourceHelper helper, CompletableFuture target, Throwable throwable) {
        super();
        this.kind = 10;
        this.target = target;
        this.payload = throwable;
    }

    @Override
    public final void run() {
        Object target = this.target;
        Object task = this.payload;
        switch(this.kind) {
            // Kind 0 passes the manager both as receiver and as first argument, together with the
            // translation responses.
            case 0: {
                ((AndroidContentCaptureManager)target).onVirtualViewTranslationResponses$ui_release((AndroidContentCaptureManager)target, (LongSparseArray)task);
                return;
            }
            case 1: {
                SerialExecutor executor = (SerialExecutor)target;
                Runnable runnable = (Runnable)task;
                // scheduleNext runs whether the task succeeds or throws. A failing task therefore
                // neither stalls the queue nor has its error swallowed.
                try {
                    runnable.run();
                }
                catch (Throwable throwable) {
                    executor.scheduleNext();
                    throw throwable;
                }
                executor.scheduleNext();
                return;
            }
            case 2: {
                BaseDetailFragment fragment = (BaseDetailFragment)target;
                ScrollState state = new ScrollState();
                Iterator iter = fragment.getAdapter().getData().iterator();
                int index = 0;
                // Linear search for the first entry whose item name equals the payload string.
                // index ends at that entry's position, or at -1 when none matches.
                while(true) {
                    if(!iter.hasNext()) {
                        index = -1;
                        break;
                    }

                    if(BatteryIconProvider.isEqual(((LibItemEntry)iter.next()).item.name, ((String)task))) {
                        break;
                    }

                    ++index;
                }

                state.position = index;
                if(index != -1) {
                    // A header row shifts every data row down by one, so a match at index 2
                    // becomes adapter position 3.
                    if(fragment.getAdapter().hasHeaderLayout()) {
                        ++state.position;
                    }

                    Logger.INSTANCE.log(HashUtils.appendNumber(state.position, "navigateToComponent: componentPosition = "));
                    // The scroll state is handed to MainThread.post as an AppActionTask of kind 3,
                    // while the highlight position is set on the adapter directly.
                    // notifyDataSetChanged then rebinds the rows so the highlight shows.
                    MainThread.post(new AppActionTask(3, fragment, state));
                    LibItemAdapter adapter = fragment.getAdapter();
                    int position = state.position;
                    if(position >= 0) {
                        adapter.highlightPosition = position;
                    }
                    fragment.getAdapter().notifyDataSetChanged();
                }
                return;
            }
            case 3: {
                BaseDetailFragment fragment = (BaseDetailFragment)target;
                ArrayList items = (ArrayList)task;
                TaskRunnable pendingTask = fragment.pendingTask;
                // Any task the fragment left pending runs first. Only then is the status updated
                // with the fragment count and the payload list's size.
                if(pendingTask != null) {
                    pendingTask.run();
                }
                fragment.getStatusHelper().update(fragment.getCount(), items.size());
                return;
            }
            case 4: {
                ComparisonActivity activity = (ComparisonActivity)target;
                ComparisonViews views = (ComparisonViews)task;
                // A snapshot id of -1 means the side comes from a URI: its encoded path, when
                // present, is shown, and the apps count is fixed at "1". A positive id shows that
                // snapshot's timestamp and selects it, passing true for the left side and false
                // for the right. Zero and other negative ids leave the side unchanged.
                if(activity.leftSnapshotId == -1) {
                    Uri uri = activity.leftUri;
                    if(uri != null) {
                        String encodedPath = uri.getEncodedPath();
                        if(encodedPath != null) {
                            views.getLeftPart().getTvSnapshotTimestampText().setText(ComparisonActivity.formatPath(encodedPath));
                        }
                    }

                    views.getLeftPart().getTvSnapshotAppsCountText().setText("1");
                }
                else if(activity.leftSnapshotId > 0) {
                    TextView timestampText = views.getLeftPart().getTvSnapshotTimestampText();
                    activity.getViewModel();
                    timestampText.setText(SnapshotViewModel.formatTimestamp(activity.leftSnapshotId));
                    activity.getViewModel().selectSnapshot(activity.leftSnapshotId, true);
                }

                if(activity.rightSnapshotId == -1) {
                    Uri rightUri = activity.rightUri;
                    if(rightUri != null) {
                        String rightPath = rightUri.getEncodedPath();
                        if(rightPath != null) {
                            views.getRightPart().getTvSnapshotTimestampText().setText(ComparisonActivity.formatPath(rightPath));
                        }
                    }

                    views.getRightPart().getTvSnapshotAppsCountText().setText("1");
                }
                else if(activity.rightSnapshotId > 0) {
                    TextView timestampText = views.getRightPart().getTvSnapshotTimestampText();
                    activity.getViewModel();
                    timestampText.setText(SnapshotViewModel.formatTimestamp(activity.rightSnapshotId));
                    activity.getViewModel().selectSnapshot(activity.rightSnapshotId, false);
                }
                return;
            }
            case 5: {
                EventHost host = (EventHostImpl)target;
                Event event = (Event)task;
                // The event is not handled here. It is wrapped as an EventTask of kind 0 and run
                // on the host's executor.
                host.executor.execute(new EventTask(0, event, host));
                return;
            }
            case 6: {
                Provider provider = (Provider)target;
                com.google.firebase.inject.Provider outcome = (com.google.firebase.inject.Provider)task;
                // An outcome is accepted only while the state is still PENDING; a later call goes
                // to Failures.fail. The callback is taken and cleared under the lock but invoked
                // after it, so the handler runs without holding the provider's monitor.
                if(provider.state == Provider.PENDING) {
                    Deferred.DeferredHandler callback = null;
                    synchronized(provider) {
                        callback = provider.callback;
                        provider.callback = null;
                        provider.state = outcome;
                    }

                    callback.handle(outcome);
                }
                else {
                    Failures.fail("provide() can be called only once.");
                }
                return;
            }
            case 7: {
                LazySet lazySet = (LazySet)target;
                com.google.firebase.inject.Provider outcome = (com.google.firebase.inject.Provider)task;
                // Under the set's lock, an outcome that arrives before resolution is queued in
                // pending. After resolution, its value is fetched at once and added to resolved.
                synchronized(lazySet) {
                    if(lazySet.resolved == null) {
                        lazySet.pending.add(outcome);
                    }
                    else {
                        lazySet.resolved.add(outcome.get());
                    }
                }
                return;
            }
            // Kind 8 stores false under the payload key.
            case 8: {
                ((PreferenceStore)target).put(((String)task), Boolean.valueOf(false));
                return;
            }
            case 9: {
                ThreadConfig config = (ThreadConfig)target;
                Runnable runnable = (Runnable)task;
                // Priority and, when present, the strict-mode policy are set on the thread running
                // this task before the wrapped runnable runs. Both stay in effect on that thread
                // afterwards.
                android.os.Process.setThreadPriority(config.priority);
                if(config.policy != null) {
                    StrictMode.setThreadPolicy(config.policy);
                }

                runnable.run();
                return;
            }
            case 10: {
                CompletableFuture completable = (CompletableFuture)target;
                Throwable throwable = (Throwable)task;
                completable.completeExceptionally(throwable);
                return;
            }
            case 11: {
                Callable callable = (Callable)target;
                ResolvableFuture completer = (ExecutorCompleter)((TypedWrapper)task).delegate;
                try {
                    // Any Exception from the callable completes the future exceptionally instead
                    // of propagating. Errors are not caught.
                    completer.complete(callable.call());
                }
                catch(Exception e) {
                    completer.completeExceptionally(e);
                }

                return;
            }
            case 12: {
                TaskQueue queue = (TaskQueue)target;
                Runnable runnable = (Runnable)task;
                // The runnable is appended to the queue's ArrayDeque, and drain runs right after.
                if(((ArrayDeque)queue.tasks).offer(runnable)) {
                    queue.drain();
                    return;
                }

                Failures.fail("cannot enqueue any more runnables");
                return;
            }
            case 13: {
                View view = (View)target;
                Context context = (Context)task;
                // The badge is built from the payload context, so its text comes from that
                // context's resources before it is attached to the view.
                BadgeDrawable drawable = BadgeDrawable.create(context);
                String tag = context.getString(R.string.dialog_themed);
                drawable.setText(tag);
                drawable.setBadgeGravity(BadgeDrawable.TOP_START);
                BadgeUtils.attachBadgeDrawable(drawable, view);
                return;
            }
            // Kind 14 resumes the continuation with the payload as its result object.
            case 14: {
                ((Continuation)target).resumeWith(task);
                return;
            }
            case 15: {
                JobInfoSchedulerService service = (JobInfoSchedulerService)target;
                JobParameters parameters = (JobParameters)task;
                // false tells JobScheduler not to reschedule the finished job.
                service.jobFinished(parameters, false);
                return;
            }
            case 16: {
                Window window = (Window)target;
                Resources.Theme theme = (Resources.Theme)task;
                WindowInsets insets = window.getDecorView().getRootWindowInsets();
                int bottomInset = insets != null ? insets.getSystemWindowInsetBottom() : 0;
                // The divider color is applied only when the bottom inset is at least 40 dp in
                // pixels; at density 2.75 that means 110 px or more. Missing insets count as 0 and
                // skip it.
                if(((float)bottomInset) >= Resources.getSystem().getDisplayMetrics().density * 40f) {
                    TypedArray a = theme.obtainStyledAttributes(new int[]{android.R.attr.navigationBarDividerColor});
                    // Reads navigationBarDividerColor from the theme with a default of 0. The
                    // array is recycled before the color is applied, as TypedArray requires.
                    int attr = a.getColor(0, 0);
                    a.recycle();
                    window.setNavigationBarDividerColor(attr);
                }
                return;
            }
            case 17: {
                PriorityTask priorityTask = (PriorityTask)target;
                CountDownLatch latch = (CountDownLatch)task;
                try {
                    // Upload failures are swallowed so the latch below is always counted down,
                    // releasing any thread waiting on it.
                    TransportContext registration = ((TransportContext)priorityTask.holder.value).withPriority(Priority.HIGHEST);
                    TransportRuntime.getInstance().getUploader().logAndUpdateState(registration, 1);
                }
                catch(Exception ignored) {
                }
                latch.countDown();
                return;
            }
            // Kind 18 delivers the typeface to the font callback.
            case 18: {
                ((ResourcesCompat.FontCallback)target).onFontRetrieved(((Typeface)task));
                return;
            }
            case 19: {
                ItemHolder holder = (ItemHolder)target;
                List list = (List)task;
                // Kind 19 replaces the adapter's list with the payload list.
                holder.adapter.submitList(list);
                return;
            }
            default: {
                Runnable runnable = (Runnable)target;
                SerialExecutor executor = (SerialExecutor)task;
                // Same hand-off as kind 1 with the roles swapped: here target is the task and
                // payload is the executor.
                try {
                    runnable.run();
                }
                catch (Throwable throwable) {
                    executor.scheduleNext();
                    throw throwable;
                }
                executor.scheduleNext();
            }
        }
    }
}
