/*
 * Coroutine body that applies one kind of update to a LibReferenceFragment: kind 0 reacts to a
 * load state, kind 1 to a new list, and kind 2 to a changed setting given as a key and value pair.
 * invoke(argument, continuation) builds a fresh instance through create(), which stores the
 * argument in value, then runs invokeSuspend on that copy directly, so the instance invoke is
 * called on only acts as a template. Each body runs straight through without suspending and
 * returns Unit.
 */
package unnamed;

import com.ixrara.libchecker.features.statistics.ui.LibReferenceFragment;
import com.brilavia.android.apksearcher.databinding.FragmentLibReferenceBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class LibReferenceUpdateCoroutine extends SuspendingBlock implements Function2<Object, Object, Object> {
    /**
     * The argument for one run, set by create(); its type depends on kind.
     */
    public Object value;
    public final int kind;
    public final LibReferenceFragment fragment;

    public LibReferenceUpdateCoroutine(LibReferenceFragment libReferenceFragment, Continuation continuation, int i) {
        super(2, continuation);
        this.kind = i;
        this.fragment = libReferenceFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                LoadState loadState = (LoadState) obj;
                ((LibReferenceUpdateCoroutine) create((Continuation) obj2, loadState)).invokeSuspend(unit);
                return unit;
            case 1:
                List list = (List) obj;
                ((LibReferenceUpdateCoroutine) create((Continuation) obj2, list)).invokeSuspend(unit);
                return unit;
            default:
                KeyValue keyValue = (KeyValue) obj;
                ((LibReferenceUpdateCoroutine) create((Continuation) obj2, keyValue)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        int i = this.kind;
        LibReferenceFragment libReferenceFragment = this.fragment;
        switch (i) {
            case 0:
                LibReferenceUpdateCoroutine libReferenceUpdateCoroutine = new LibReferenceUpdateCoroutine(libReferenceFragment, continuation, 0);
                libReferenceUpdateCoroutine.value = obj;
                return libReferenceUpdateCoroutine;
            case 1:
                LibReferenceUpdateCoroutine libReferenceUpdateCoroutine2 = new LibReferenceUpdateCoroutine(libReferenceFragment, continuation, 1);
                libReferenceUpdateCoroutine2.value = obj;
                return libReferenceUpdateCoroutine2;
            default:
                LibReferenceUpdateCoroutine libReferenceUpdateCoroutine3 = new LibReferenceUpdateCoroutine(libReferenceFragment, continuation, 2);
                libReferenceUpdateCoroutine3.value = obj;
                return libReferenceUpdateCoroutine3;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        LibReferenceFragment libReferenceFragment = this.fragment;
        switch (i) {
            case 0: {
                LoadState loadState = (LoadState) this.value;
                // The resume result is checked before the fragment is touched.
                CoroutineUtils.throwOnFailure(result);
                // A finished load rebuilds the list with refreshList(false), a progress state
                // updates the bar, and any other state is ignored.
                if (loadState instanceof FinishedState) {
                    libReferenceFragment.refreshList(false);
                } else if (loadState instanceof ProgressState) {
                    LinearProgressIndicator progressIndicator =
                            ((FragmentLibReferenceBinding) libReferenceFragment.getBinding()).loadingView.getProgressIndicator();
                    int progress = ((ProgressState) loadState).progress;
                    // Animates the change only for a positive progress, so a reset to 0 jumps
                    // straight back.
                    progressIndicator.setProgressCompat(progress, progress > 0);
                }
                return unit;
            }
            case 1: {
                LibReferenceAdapter adapter = libReferenceFragment.adapter;
                List list = (List) this.value;
                CoroutineUtils.throwOnFailure(result);
                // A null list leaves the fragment unchanged; otherwise the adapter gets the list,
                // the view switches to state 1 and the list is marked ready.
                if (list != null) {
                    adapter.setList(list);
                    libReferenceFragment.setViewState(1);
                    AdapterUtils.notifyLoaded(adapter);
                    libReferenceFragment.isListReady = true;
                }
                return unit;
            }
            default: {
                KeyValue keyValue = (KeyValue) this.value;
                CoroutineUtils.throwOnFailure(result);
                Object first = keyValue.first;
                Object second = keyValue.second;
                String key = (String) first;
                // The hash switch only narrows the key down; each branch still checks equals, so
                // an unlisted key that shares a hash does nothing.
                int hashCode = key.hashCode();
                if (hashCode != -2140563395) {
                    if (hashCode != -1076188132) {
                        if (hashCode == 88179411 && key.equals("colorfulIcon")) {
                            libReferenceFragment.adapter.refreshAll();
                        }
                    } else if (key.equals("advancedOptions") && (((Integer) second).intValue() & 1) > 0) {
                        libReferenceFragment.refreshList(true);
                    }
                } else if (key.equals("libRefThreshold")) {
                    int threshold = (Integer) second;
                    // Compares against the threshold stored in the view model; with 10 stored, a
                    // new 5 takes the reload branch and a new 10 or 20 the refresh branch.
                    if (threshold < libReferenceFragment.getViewModel().threshold) {
                        // a lower threshold needs a full reload
                        libReferenceFragment.isListReady = false;
                        libReferenceFragment.setViewState(0);
                        LibReferenceViewModel viewModel = libReferenceFragment.getViewModel();
                        Job loadJob = viewModel.loadJob;
                        // The running load is cancelled and cleared before the new one is
                        // launched, so the old load does not go on beside it.
                        if (loadJob != null) {
                            loadJob.cancel(null);
                        }
                        viewModel.loadJob = null;
                        LibReferenceViewModel viewModel2 = libReferenceFragment.getViewModel();
                        CoroutineScope scope = CoroutineUtils.scopeOf(viewModel2);
                        CoroutineDispatcher defaultDispatcher = DispatcherHolder.defaultDispatcher;
                        // The new job is kept in loadJob so that the next lower threshold can
                        // cancel it.
                        viewModel2.loadJob = Coroutines.launch(2, BackgroundDispatcher.shared, scope, new ReloadReferencesTask(viewModel2, null));
                        libReferenceFragment.getViewModel().threshold = threshold;
                    } else {
                        LibReferenceViewModel viewModel = libReferenceFragment.getViewModel();
                        CoroutineScope scope = CoroutineUtils.scopeOf(viewModel);
                        CoroutineDispatcher defaultDispatcher = DispatcherHolder.defaultDispatcher;
                        // An equal or higher threshold launches RefreshReferencesTask without
                        // cancelling the current load or touching isListReady.
                        Coroutines.launch(2, BackgroundDispatcher.shared, scope, new RefreshReferencesTask(viewModel, null, 1));
                    }
                }
                return unit;
            }
        }
    }
}
