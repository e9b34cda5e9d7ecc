/*
 * Packs twenty-one unrelated callbacks into one Converter. The constructor stores a kind and two
 * captured objects, and invoke casts target, arg and the incoming result to the types that kind
 * expects before running that branch. Most branches return UnitValue.INSTANCE, while kinds 11, 12
 * and 18 and the default return a built or found value, and kinds 10 and 11 can return null. A
 * mismatch between kind and the captured objects only shows up when invoke runs, as a
 * ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.ixrara.libchecker.features.album.backup.ui.BackupActivity;
import com.ixrara.libchecker.features.album.track.ui.TrackActivity;
import com.ixrara.libchecker.features.statistics.bean.LibStringItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CancellationException;

// Runs one of several small callbacks, chosen by kind, on the captured target and arg.
public final class ContinuationHandler implements Converter {
    /**
     * Selects the branch in invoke; any value other than 0 to 19 falls through to the
     * default insets branch.
     */
    public final int kind;
    /**
     * Receiver of the chosen branch; its type depends on kind, for example a ListenerList for
     * kinds 0 and 4 and a SnapshotDaoImpl for kinds 7 and 8.
     */
    public final Object target;
    /**
     * Second captured value, cast per kind; kinds 14 and 15 accept it being null.
     */
    public final Object arg;

    public ContinuationHandler(int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final Object invoke(Object result) {
        switch (this.kind) {
            case 0: {
                // Kinds 0 and 4 drop a captured listener from a ListenerList; kinds 2 and 5
                // likewise undo a registration, through a CallbackRegistry or a handler's queued
                // runnable.
                ListenerList listeners = (ListenerList) this.target;
                LoadStateListener loadStates = (LoadStateListener) this.arg;
                listeners.remove(loadStates);
                return UnitValue.INSTANCE;
            }
            case 1: {
                BackupActivity.BackupFragment fragment = (BackupActivity.BackupFragment) this.target;
                LoadingDialog dialog = (LoadingDialog) this.arg;
                // result must be a Boolean, and unboxing a null one throws; the dialog is
                // dismissed whether or not the backup worked, and the toast is skipped when
                // getContext returns null.
                boolean success = (boolean) result;
                if (!success) {
                    Context context = fragment.getContext();
                    if (context != null) {
                        ToastUtils.show(context, "Backup file error");
                    }
                }
                dialog.dismiss();
                return UnitValue.INSTANCE;
            }
            case 2: {
                ReflectionContext reflectionContext = (ReflectionContext) this.target;
                RegisteredCallback callback = (RegisteredCallback) this.arg;
                ((CallbackRegistry) reflectionContext.delegate).unregister(callback);
                return UnitValue.INSTANCE;
            }
            case 3:
                ListCollector.onListCollected((ReflectionContext) this.target, (ListCollector) this.arg, (List) result);
                return UnitValue.INSTANCE;
            case 4: {
                ListenerList listeners = (ListenerList) this.target;
                SwitchStateListener switchState = (SwitchStateListener) this.arg;
                listeners.remove(switchState);
                return UnitValue.INSTANCE;
            }
            case 5: {
                DelayedCallbacks callbacks = (DelayedCallbacks) this.target;
                PendingRunnable runnable = (PendingRunnable) this.arg;
                callbacks.handler.removeCallbacks(runnable);
                return UnitValue.INSTANCE;
            }
            case 6: {
                HeaderViewHolder holder = (HeaderViewHolder) this.target;
                Context context = (Context) this.arg;
                TypedArray array = (TypedArray) result;
                // Colors come from the TypedArray passed as result; the divider's lookup falls
                // back to a theme attribute resolved in context, which itself falls back to a
                // fixed color resource.
                holder.appName.setTextColor(array.getColorStateList(AboutLibrariesAttributes.AboutLibraries_aboutLibrariesDescriptionTitle));
                holder.appVersion.setTextColor(array.getColorStateList(AboutLibrariesAttributes.AboutLibraries_aboutLibrariesDescriptionText));
                holder.appDescription.setTextColor(array.getColorStateList(AboutLibrariesAttributes.AboutLibraries_aboutLibrariesDescriptionText));
                holder.divider.setBackgroundColor(array.getColor(AboutLibrariesAttributes.AboutLibraries_aboutLibrariesDescriptionDivider, ThemeUtils.resolveColor(context, AttrIds.aboutLibrariesDescriptionDivider, context.getColor(ColorIds.about_libraries_dividerLight_openSource))));
                holder.specialButton1.setTextColor(array.getColorStateList(AboutLibrariesAttributes.AboutLibraries_aboutLibrariesSpecialButtonText));
                holder.specialButton2.setTextColor(array.getColorStateList(AboutLibrariesAttributes.AboutLibraries_aboutLibrariesSpecialButtonText));
                holder.specialButton3.setTextColor(array.getColorStateList(AboutLibrariesAttributes.AboutLibraries_aboutLibrariesSpecialButtonText));
                return UnitValue.INSTANCE;
            }
            case 7: {
                SnapshotDaoImpl dao = (SnapshotDaoImpl) this.target;
                ArrayList ids = (ArrayList) this.arg;
                SQLiteConnection connection = (SQLiteConnection) result;
                EntityUpdateAdapter adapter = dao.deletionAdapter;
                // One prepared DELETE is reused for every id: it is bound, stepped and reset
                // before the next bind, and null ids are skipped. After each delete a separate
                // SELECT changes() statement is stepped, its count read, and closed.
                SQLiteStatement statement = connection.prepare("DELETE FROM `snapshot_table` WHERE `id` = ?");
                try {
                    for (Object next : ids) {
                        if (next != null) {
                            adapter.bind(statement, next);
                            statement.step();
                            statement.reset();
                            SQLiteStatement changes = connection.prepare("SELECT changes()");
                            try {
                                changes.step();
                                changes.getLong(0);
                            } catch (Throwable e) {
                                CloseableUtil.closeFinally(changes, e);
                                throw e;
                            }
                            CloseableUtil.closeFinally(changes, null);
                        }
                    }
                } catch (Throwable e) {
                    // On failure the statement is closed with the error passed along and the error
                    // rethrown; on success it is closed with null, so it is closed on both paths.
                    CloseableUtil.closeFinally(statement, e);
                    throw e;
                }
                CloseableUtil.closeFinally(statement, null);
                return UnitValue.INSTANCE;
            }
            case 8: {
                SnapshotDaoImpl dao = (SnapshotDaoImpl) this.target;
                SnapshotItem entity = (SnapshotItem) this.arg;
                SQLiteConnection connection = (SQLiteConnection) result;
                // result is the open connection, which the insertion adapter writes the captured
                // entity through.
                dao.insertionAdapter.insert(connection, entity);
                return UnitValue.INSTANCE;
            }
            case 9: {
                LibraryViewHolder holder = (LibraryViewHolder) this.target;
                Context context = (Context) this.arg;
                TypedArray array = (TypedArray) result;
                // The card background uses the same three-level fallback as kind 6, and
                // defaultRippleColor is read from the card only after that background is set.
                holder.card.setCardBackgroundColor(array.getColor(AboutLibrariesAttributes.AboutLibraries_aboutLibrariesCardBackground, ThemeUtils.resolveColor(context, AttrIds.aboutLibrariesCardBackground, context.getColor(ColorIds.about_libraries_card))));
                holder.defaultRippleColor = holder.card.getRippleColor();
                holder.libraryName.setTextColor(array.getColorStateList(AboutLibrariesAttributes.AboutLibraries_aboutLibrariesOpenSourceTitle));
                holder.libraryCreator.setTextColor(array.getColorStateList(AboutLibrariesAttributes.AboutLibraries_aboutLibrariesOpenSourceText));
                holder.descriptionDivider.setBackgroundColor(array.getColor(AboutLibrariesAttributes.AboutLibraries_aboutLibrariesOpenSourceDivider, ThemeUtils.resolveColor(context, AttrIds.aboutLibrariesOpenSourceDivider, context.getColor(ColorIds.about_libraries_dividerLight_openSource))));
                holder.libraryDescription.setTextColor(array.getColorStateList(AboutLibrariesAttributes.AboutLibraries_aboutLibrariesOpenSourceText));
                holder.bottomDivider.setBackgroundColor(array.getColor(AboutLibrariesAttributes.AboutLibraries_aboutLibrariesOpenSourceDivider, ThemeUtils.resolveColor(context, AttrIds.aboutLibrariesOpenSourceDivider, context.getColor(ColorIds.about_libraries_dividerLight_openSource))));
                holder.libraryVersion.setTextColor(array.getColorStateList(AboutLibrariesAttributes.AboutLibraries_aboutLibrariesOpenSourceText));
                holder.libraryLicense.setTextColor(array.getColorStateList(AboutLibrariesAttributes.AboutLibraries_aboutLibrariesOpenSourceText));
                return UnitValue.INSTANCE;
            }
            case 10: {
                Destination destination = (Destination) this.target;
                NavigationState state = ((NavigationController) this.arg).state;
                NavOptionsSpec options = (NavOptionsSpec) result;
                AnimSpec anim = options.anim;
                // Enter and exit animations are zeroed before any pop-up target is chosen,
                // including when a matching ancestor ends the walk early.
                anim.enter = 0;
                anim.exit = 0;
                if (destination instanceof DestinationGraph) {
                    // Walks the destination and its ancestors looking for the parent of the current destination.
                    Iterator hierarchy = SequenceUtils.generate(destination, new IndexedLambda(27)).iterator();
                    while (true) {
                        if (!hierarchy.hasNext()) {
                            // Reached only when no element of the walk matched the current
                            // destination's parent; a missing graph ends the branch with null.
                            DestinationGraph graph = state.graph;
                            if (graph == null) {
                                ErrorReporter.illegalState("You must call setGraph() before calling getGraph()");
                                return null;
                            }
                            Iterator startChain = SequenceUtils.generate(graph, new IndexedLambda(28)).iterator();
                            if (!startChain.hasNext()) {
                                CollectionErrors.noSuchElement("Sequence is empty.");
                                return null;
                            }
                            // Steps through the whole sequence and keeps only its last element;
                            // for a sequence graph, A, B the pop-up target becomes B's id.
                            Object last = startChain.next();
                            while (startChain.hasNext()) {
                                last = startChain.next();
                            }
                            options.popUpToId = ((Destination) last).impl.id;
                            options.saveState = true;
                            break;
                        }
                        Destination current = (Destination) hierarchy.next();
                        Destination currentDestination = state.getCurrentDestination();
                        if (ObjectUtils.areEqual(current, currentDestination != null ? currentDestination.parent : null)) {
                            break;
                        }
                    }
                }
                return UnitValue.INSTANCE;
            }
            case 11: {
                DestinationNavigator navigator = (DestinationNavigator) this.target;
                NavigationOptions currentNode = (NavigationOptions) this.arg;
                BackStackEntry navBackStackEntry = (BackStackEntry) result;
                BackStackEntryImpl entryImpl = navBackStackEntry.impl;
                Destination baseEntry = navBackStackEntry.destination;
                if (baseEntry == null) baseEntry = null;
                if (baseEntry != null) {
                    // The navigator's answer picks the result: the same destination reuses the
                    // existing entry, a different one gets a fresh BackStackEntry with default
                    // arguments merged in, the host lifecycle state and a random UUID id, and null
                    // yields null.
                    Destination destination = navigator.navigate(baseEntry, entryImpl.getArguments(), currentNode);
                    if (destination != null) {
                        if (destination.equals(baseEntry)) {
                            return navBackStackEntry;
                        }
                        NavigatorBackStack backStack = navigator.getState();
                        Bundle arguments = destination.addInDefaultArgs(entryImpl.getArguments());
                        NavigationState state = backStack.controller.state;
                        NavigationContext context = state.controller.context;
                        Lifecycle.State lifecycleState = state.getHostLifecycleState();
                        ViewModelStoreSource viewModelStoreSource = state.viewModelStoreSource;
                        String id = UUID.randomUUID().toString();
                        return new BackStackEntry(context, destination, arguments, lifecycleState, viewModelStoreSource, id, null);
                    }
                }
                return null;
            }
            case 12: {
                Bundle bundle = (Bundle) this.target;
                LazyValue resourcesLabel = (LazyValue) this.arg;
                String key = (String) result;
                // A missing key gives a null, which String.valueOf turns into the text "null", so
                // it is not digits and becomes the name as is.
                Object raw = bundle.get(key);
                String value = String.valueOf(raw);
                long id = 0L;
                String resName = value;
                // Digit-only values are treated as resource ids. The int cast truncates larger
                // ids. A value that isn't a long (empty, or beyond long range) or a failed lookup
                // is swallowed and leaves the raw string as the name.
                if (TextUtils.isDigitsOnly(value)) {
                    try {
                        id = Long.parseLong(value);
                        resName = ((Resources) resourcesLabel.getValue()).getResourceName((int) id);
                    } catch (Throwable tr) {
                    }
                }
                // Example: a value "abc" returns id 0 and name "abc"; a value "12" returns id 12
                // and the resource name found for 12.
                return new LibStringItem(key, id, resName, null, null, 24);
            }
            case 13: {
                ShapeNode node = (ShapeNode) this.target;
                ShapeSpec shape = (ShapeSpec) this.arg;
                DrawingScope scope = (DrawingScope) result;
                boolean rounded = node.rounded;
                float primarySize = node.primarySize;
                // Both sizes go through scope.toPx before drawing; rounded only decides which
                // drawing call gets them.
                if (rounded) {
                    DrawingScope.drawRounded(scope, shape, scope.toPx(primarySize), scope.toPx(node.secondarySize));
                } else {
                    DrawingScope.drawPlain(scope, shape, scope.toPx(primarySize), scope.toPx(node.secondarySize));
                }
                return UnitValue.INSTANCE;
            }
            case 14: {
                ResultSink sink = (ResultSink) this.target;
                CompletionCallback actualCompletion = (CompletionCallback) this.arg;
                // The sink receives every result; the completion callback gets it too only when
                // one was captured.
                sink.accept(result);
                if (actualCompletion != null) {
                    actualCompletion.onComplete(result);
                }
                return UnitValue.INSTANCE;
            }
            case 15: {
                CompositionScheduler scheduler = (CompositionScheduler) this.target;
                Throwable cause = (Throwable) this.arg;
                Throwable error = (Throwable) result;
                synchronized (scheduler.stateLock) {
                    // A non-null error becomes a suppressed exception on cause unless it is a
                    // CancellationException; with no cause the error is dropped. closeCause and
                    // the ShutDown state are set under stateLock in both cases.
                    if (cause != null && error != null) {
                        if (error instanceof CancellationException) {
                            error = null;
                        }
                        if (error != null) {
                            cause.addSuppressed(error);
                        }
                    }
                    scheduler.closeCause = cause;
                    StateHolder state = scheduler.state;
                    state.updateState(null, SchedulerState.ShutDown);
                }
                return UnitValue.INSTANCE;
            }
            case 16: {
                SelectionTracker tracker = (SelectionTracker) this.target;
                SelectionValue previous = (SelectionValue) this.arg;
                SelectionValue current = (SelectionValue) result;
                // Previous and current selection are published together as one change value.
                SelectionChange change = new SelectionChange(previous, current);
                tracker.selection.setValue(change);
                return UnitValue.INSTANCE;
            }
            case 17: {
                ScrollDispatcher dispatcher = (ScrollDispatcher) this.target;
                ScrollConfig config = (ScrollConfig) this.arg;
                ScrollDelta delta = (ScrollDelta) result;
                // A reversed delta flips the sign; orientation 2 projects the packed offset with
                // 1, any other orientation with 2, and the projected value is scaled by the sign
                // before dispatch.
                float sign = delta.reversed ? -1.0F : 1.0F;
                long offset = delta.packedOffset;
                dispatcher.dispatch(1, OffsetMath.times(config.orientation == 2 ? OffsetMath.project(1, offset) : OffsetMath.project(2, offset), sign));
                return UnitValue.INSTANCE;
            }
            case 18: {
                TrackActivity activity = (TrackActivity) this.target;
                List trackedItems = (List) this.arg;
                PackageInfo info = (PackageInfo) result;
                String origAppName = String.valueOf(PackageUtils.getAppLabel(info, activity.getPackageManager()));
                String packageName = info.packageName;
                // True when any tracked item has the same package name as the PackageInfo; an
                // empty list leaves it false.
                boolean isTracked = false;
                if (!trackedItems.isEmpty()) {
                    for (Object item : trackedItems) {
                        if (ObjectUtils.areEqual(((TrackItem) item).packageName, info.packageName)) {
                            isTracked = true;
                            break;
                        }
                    }
                }
                return new TrackListItem(origAppName, packageName, isTracked);
            }
            case 19: {
                DeltaAccumulator accumulator = (DeltaAccumulator) this.target;
                Converter block = (Converter) this.arg;
                // The pending delta is taken and zeroed before block runs, so anything added to it
                // during the block waits for the next run rather than being counted twice.
                float pending = accumulator.pendingDelta;
                accumulator.pendingDelta = 0.0F;
                block.invokeSuspend(Float.valueOf(pending));
                return UnitValue.INSTANCE;
            }
            default: {
                InsetsHolder holder = (InsetsHolder) this.target;
                View view = (View) this.arg;
                InsetsListener listener = holder.insetsListener;
                // Only the first access, with count 0, installs the insets listener, attach-state
                // listener and animation callback; later ones just raise accessCount. Insets are
                // requested at once only if the view is already attached.
                if (holder.accessCount == 0) {
                    ViewInsetsCompat.setOnApplyInsetsListener(view, listener);
                    if (view.isAttachedToWindow()) {
                        view.requestApplyInsets();
                    }
                    view.addOnAttachStateChangeListener(listener);
                    ViewAnimationCompat.setInsetsAnimationCallback(view, listener);
                }
                holder.accessCount++;
                // The returned DisposeAction carries the same holder and view under kind 2.
                return new DisposeAction(2, holder, view);
            }
        }
    }
}
