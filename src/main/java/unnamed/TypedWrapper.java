/*
 * Packs many unrelated callbacks and helpers into one class: the int kind chosen at construction
 * decides what the untyped delegate holds, and each method casts the delegate to the type it
 * needs. The delegate is filled either by the kind switch in the int constructor or by the typed
 * constructors (binary XML reader, binding, protobuf output, content builder), and is then read by
 * the methods that match that kind. The keyset methods share the instance lock, so choosing a new
 * key id and adding the key happen under one monitor. parseResourceTable is the largest path: it
 * walks little-endian chunks from the byte constructor and turns them into visitor calls. Calling
 * a method on a wrapper of the wrong kind fails with a ClassCastException.
 */
package unnamed;

import android.content.ClipData;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;
import android.view.ContentInfo;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.MenuItemHoverListener;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.core.view.ContentInfoCompat;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.emoji2.text.EmojiCompat;

import com.google.android.gms.tasks.Task;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.common.collect.ImmutableList;
import com.google.crypto.tink.internal.Util;
import com.google.crypto.tink.subtle.EngineWrapper;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.security.GeneralSecurityException;
import java.security.Provider;
import java.security.Security;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Stack;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

public class TypedWrapper
    implements
        OnApplyWindowInsetsListener,
        MenuItemHoverListener,
        ListChangeCallback,
        MenuPresenterCallback,
        ResponseCallback,
        ContentInfoBuilder,
        PermissionResultReceiver,
        ObjectLookup,
        AnalyticsEventListener {

    public static volatile TypedWrapper instance;

    /**
     * Kind 1, so toString returns "Bradford"; the nine floats, a 3×3 matrix, become the delegate
     * through the (int, Object) constructor.
     */
    public static final TypedWrapper BRADFORD_MATRIX =
        new TypedWrapper(
            1,
            // Bradford cone response matrix
            new float[] {0.8951f, -0.7502f, 0.0389f, 0.2664f, 1.7135f, -0.0685f, -0.1614f, 0.0367f, 1.0296f}
        );

    // Visitor handed out for elements whose children are skipped
    public static final SkippingVisitor SKIP_VISITOR = new SkippingVisitor();

    /**
     * Used by the kind-3 constructor branch when the reflective factory lookup fails.
     */
    public static final KindedInfoFactory FALLBACK_INFO_FACTORY = new KindedInfoFactory(1);
    public static final VariantHandler VARIANT_HANDLER = new VariantHandler(14);


    /**
     * Fixed at construction. Besides picking the constructor branch, it is read by completeWith,
     * completeWithError, onApplyWindowInsets and toString to choose how the delegate is treated.
     */
    public final int kind;
    /**
     * Untyped and public: every method casts it, so it must hold the type expected by whichever
     * methods are called, and the (int, boolean) constructor leaves it null.
     */
    public Object delegate;

    /**
     * Only kinds 3, 5, 9, 20 and 23 get a dedicated delegate. Every other kind, including 1, 7, 11
     * and 16 used elsewhere, gets an empty HashSet, so those callers need the (int, Object)
     * constructor instead.
     */
    public TypedWrapper(int kind) {
        this.kind = kind;
        switch (kind) {
            case 3: {
                InfoFactory descriptorFactory;
                try {
                    // Looked up by reflection so the class is optional at run time; any failure
                    // (missing class or method, a failed call, or a result of the wrong type)
                    // drops to FALLBACK_INFO_FACTORY.
                    descriptorFactory = (InfoFactory) Class.forName("com.google.crypto.tink.shaded.protobuf.DescriptorMessageInfoFactory")
                        .getDeclaredMethod("getInstance").invoke(null);
                } catch (Exception e) {
                    descriptorFactory = FALLBACK_INFO_FACTORY;
                }

                // KindedInfoFactory.DEFAULT is placed first and the descriptor factory second in
                // the composite's array.
                InfoFactory[] factories = new InfoFactory[] {KindedInfoFactory.DEFAULT, descriptorFactory};
                CompositeInfoFactory composite = new CompositeInfoFactory();
                composite.factories = factories;
                Charset charset = ProtoConstants.CHARSET;
                this.delegate = composite;
                break;
            }
            case 5: {
                // AccessibilityExtraDataHelper is only created on API 26 and above; older devices get
                // NodeProviderBase.
                if (Build.VERSION.SDK_INT >= 26) {
                    this.delegate = new AccessibilityExtraDataHelper(this);
                } else {
                    this.delegate = new NodeProviderBase(this);
                }
                break;
            }
            case 9: {
                // Starts as an empty reference holding null.
                this.delegate = new AtomicReference<>(null);
                break;
            }
            case 20: {
                // The flow starts holding StateMarkers.INITIAL rather than null.
                this.delegate = StateFlows.create(StateMarkers.INITIAL);
                break;
            }
            case 23: {
                this.delegate = new ConcurrentHashMap<>(16);
                break;
            }
            default: {
                this.delegate = new HashSet<>();
                break;
            }
        }
    }

    /**
     * ByteBuffer.wrap shares the array rather than copying it, so later changes to bytes are seen
     * by the reader; all multi-byte reads are little-endian.
     */
    public TypedWrapper(byte[] bytes) {
        this.kind = 2;
        ByteBuffer wrapped = ByteBuffer.wrap(bytes);
        BinaryXmlReader bs = new BinaryXmlReader();
        // A negative endPosition tells parseResourceTable the document header has not been read
        // yet; the first pass replaces it with the document's end offset.
        bs.endPosition = -1;
        bs.stringPool = new TaggedHolder(20);
        bs.buffer = wrapped.order(ByteOrder.LITTLE_ENDIAN);
        this.delegate = bs;
    }

    /**
     * Kind 4, holding one TripleBinding built from the three arguments.
     */
    public TypedWrapper(BindingSource source, BindingTarget target, SuspendCallback callback) {
        this.kind = 4;
        TripleBinding binding = new TripleBinding(source, target, callback);
        this.delegate = binding;
    }

    /**
     * The flag is ignored and delegate stays null until assigned directly.
     */
    public TypedWrapper(int kind, boolean flag) {
        this.kind = kind;
    }

    public TypedWrapper(int kind, Object delegate) {
        this.kind = kind;
        this.delegate = delegate;
    }

    /**
     * Kind 14: output must be non-null, and output.writer is pointed back at this wrapper so
     * writeMessage can hand it to nested schemas.
     */
    public TypedWrapper(CodedOutput output) {
        this.kind = 14;
        Checks.checkNotNull(output, "output");
        this.delegate = output;
        output.writer = this;
    }

    /**
     * Kind 17: the delegate is a ContentInfo.Builder, which setLinkUri, setFlags, setExtras and
     * build cast it to.
     */
    public TypedWrapper(ClipData clip, int source) {
        this.kind = 17;
        this.delegate = ContentInfoHelpers.newBuilder(clip, source);
    }

    /**
     * Returns normally only for an empty list; with any element, the iterator, not yet advanced,
     * is passed to IterationErrors.unexpectedElement and the result is thrown.
     */
    public static void ensureEmpty(List list) {
        Iterator iterator = list.iterator();
        if (iterator.hasNext()) {
            throw IterationErrors.unexpectedElement(iterator);
        }
    }

    /**
     * Runs the crash job synchronously: while holding the controller's monitor it appends an
     * UncaughtCrashJob to the common worker's task chain and blocks until that task ends, so
     * concurrent uncaught exceptions are handled one at a time.
     */
    public void handleUncaughtException(SettingsSource settings, Thread thread, Throwable error) {
        CrashController controller = (CrashController) this.delegate;
        synchronized (controller) {
            String message = "Handling uncaught exception \"" + error + "\" from thread " + thread.getName();
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", message, null);
            }

            ThreadGuards.checkBackgroundThread();
            long timestamp = System.currentTimeMillis();
            SerialWorker worker = (SerialWorker) controller.workers.commonWorker;
            UncaughtCrashJob job = new UncaughtCrashJob(controller, timestamp, error, thread, settings);
            Task task;
            // The tail is read and replaced under worker.lock, so each job is chained after the
            // previous one and jobs run in submission order.
            synchronized (worker.lock) {
                task = worker.tail = worker.tail.continueWith(worker.executor, new TaskContinuation(11, job));
            }

            try {
                // Blocks this thread until the job finishes; a timeout or any other failure is
                // logged and swallowed, so the method returns normally.
                TaskWaiter.awaitTask(task);
            } catch (TimeoutException e) {
                Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", null);
            } catch (Exception e) {
                Log.e("FirebaseCrashlytics", "Error handling uncaught exception", e);
            }
        }
    }

    public boolean handleCommand(int commandValue, int flags, Bundle bundle) {
        return false;
    }

    /**
     * Linear scan of the keyset's key ids; synchronized so it reads a consistent list while
     * addKeyEntry may be appending.
     */
    public synchronized boolean hasKeyId(int keyId) {
        for (Object key : Collections.unmodifiableList(
            ((KeysetMessage) ((KeysetMessageBuilder) this.delegate).instance)
                .getKeyList())) {
            if (((KeyEntry) key).getKeyId() == keyId) {
                return true;
            }
        }
        return false;
    }

    /**
     * Compare-and-set loop that retries if another thread changed the value between read and
     * write. Empty or INITIAL states take the update, a StoreData takes it only when the update
     * is newer, a FinalSnapshot is kept, and any other state aborts.
     */
    public void updateValue(RetryResult update) {
        // The holder is read and written only through getValue and compareAndSet, so the loop
        // below needs no lock.
        AtomicStateHolder holder = (AtomicStateHolder) this.delegate;
        Object oldValue;
        Object newValue;
        do {
            // Re-read on every retry so the decision is made against the same value the
            // compare-and-set tests.
            oldValue = holder.getValue();
            RetryResult current = (RetryResult) oldValue;
            // newValue starts as the stored value, so a FinalSnapshot, or a StoreData whose
            // version is not below the update's, is written back unchanged; e.g. stored version 5
            // with update version 3 keeps version 5.
            newValue = current;
            if (!(newValue instanceof ErrorResultHolder) && !CoreFunctions.areEqual(newValue, StateMarkers.INITIAL)) {
                if (!(newValue instanceof StoreData)) {
                    if (!(newValue instanceof FinalSnapshot)) {
                        WhenErrors.noBranchMatched();
                        return;
                    }
                } else if (update.version > current.version) {
                    // only a newer snapshot replaces a pending result
                    newValue = update;
                }
            } else {
                // ErrorResultHolder and INITIAL both take the update without any version check.
                newValue = update;
            }

            // Both sides of the compare-and-set use NULL_MARKER in place of null, so a null read
            // and a null result are compared and stored as the marker.
            NamedSymbol nullMarker = ListUtils.NULL_MARKER;
            if (oldValue == null) {
                oldValue = nullMarker;
            }

            if (newValue == null) {
                newValue = nullMarker;
            }
        } while (!holder.compareAndSet(oldValue, newValue));
    }


    /**
     * value must be a LiteMessage. Its body is written through output.writer, which the
     * CodedOutput constructor set to this wrapper, and both tags carry the same fieldNumber so a
     * reader can pair them.
     */
    public void writeMessage(int fieldNumber, Object value, SchemaWriter schema) throws IOException {
        CodedOutput output = (CodedOutput) this.delegate;
        LiteMessage message = (LiteMessage) value;
        // start group / end group tags around the nested message
        output.writeTag(fieldNumber, 3);
        schema.writeTo(message, output.writer);
        output.writeTag(fieldNumber, 4);
    }

    /**
     * Positions from the wrapped list are shifted by one when the forwarder has a header, so list
     * item 0 is reported as position 1; payload and count pass through unchanged.
     */
    @Override
    public void onRangeChanged(int position, Object payload, int count) {
        OffsetUpdateForwarder forwarder = (OffsetUpdateForwarder) this.delegate;
        forwarder.target.notifyRangeChanged(position + (forwarder.hasHeader() ? 1 : 0), payload, count);
    }

    /**
     * Finds the panel that owns the root menu. A submenu close first reports that panel closed
     * with the root menu and then forces it shut, while a root close passes allMenusAreClosing
     * through; nothing happens when no panel owns the menu.
     */
    @Override
    public void onMenuClosed(MenuBuilder menu, boolean allMenusAreClosing) {
        ReceiverHost host = (ReceiverHost) this.delegate;
        MenuBuilder rootMenu = menu.getRootMenu();
        int index = 0;
        boolean isSubMenu;
        if (rootMenu != menu) {
            isSubMenu = true;
        } else {
            isSubMenu = false;
        }

        if (isSubMenu) {
            menu = rootMenu;
        }

        // A null panels array counts as zero panels, so the search ends at once with panel null.
        PanelState[] panels = host.panels;
        int count;
        if (panels != null) {
            count = panels.length;
        } else {
            count = 0;
        }

        PanelState panel;
        while (true) {
            if (index >= count) {
                panel = null;
                break;
            }

            panel = panels[index];
            // Null slots are skipped, and the match is by identity against the root menu.
            if (panel != null && panel.menu == menu) {
                break;
            }

            ++index;
        }

        if (panel != null) {
            if (isSubMenu) {
                host.dispatchPanelClosed(panel.featureId, panel, rootMenu);
                host.closePanel(panel, true);
                return;
            }
            host.closePanel(panel, allMenusAreClosing);
        }
    }

    @Override
    public ContentInfoCompat build() {
        return ContentInfoCompat.toContentInfoCompat(((ContentInfo.Builder) this.delegate).build());
    }

    /**
     * Both ends get the same header offset; e.g. with a header, a move from 2 to 5 is reported as
     * 3 to 6.
     */
    @Override
    public void onMoved(int fromPosition, int toPosition) {
        OffsetUpdateForwarder forwarder = (OffsetUpdateForwarder) this.delegate;
        forwarder.target.notifyMoved(fromPosition + (forwarder.hasHeader() ? 1 : 0), toPosition + (forwarder.hasHeader() ? 1 : 0));
    }

    /**
     * Cancels only callbacks posted with this menu as their token, which is the token
     * onItemHoverEnter uses.
     */
    @Override
    public void onItemHoverExit(MenuBuilder menu, MenuItem item) {
        ((HoverMenuHost) this.delegate).handler.removeCallbacksAndMessages(menu);
    }

    /**
     * Rebuilds the permission and grant-result arrays from the map: permission i pairs with grant
     * i through the map's own iteration order, true becomes 0 and false becomes -1. The oldest
     * pending request is consumed even when its fragment can no longer be found.
     */
    @Override
    public void onPermissionResult(Object result) {
        Map<String, Boolean> perms = (Map<String, Boolean>) result;
        FragmentHost host = (FragmentHost) this.delegate;

        String[] permissions = (String[]) perms.keySet().toArray(new String[0]);
        ArrayList grants = new ArrayList(perms.values());
        int[] grantResults = new int[grants.size()];

        for (int i = 0; i < grants.size(); ++i) {
            grantResults[i] = ((Boolean) grants.get(i)).booleanValue() ? 0 : -1;
        }

        // pollFirst matches each result to the oldest pending request; a result with nothing
        // pending is only logged.
        PermissionRequestInfo request = (PermissionRequestInfo) host.pendingPermissionRequests.pollFirst();
        if (request == null) {
            Log.w("FragmentManager", "No permissions were requested for " + this);
        } else {
            String who = request.who;
            FragmentRecord fragment = host.store.findActiveFragment(who);
            if (fragment == null) {
                Log.w("FragmentManager", "Permission request result delivered for unknown Fragment " + who);
            } else {
                fragment.onRequestPermissionsResult(request.requestCode, permissions, grantResults);
            }
        }

    }

    /**
     * Same header shift as onRangeChanged; count is unchanged.
     */
    @Override
    public void onInserted(int position, int count) {
        OffsetUpdateForwarder forwarder = (OffsetUpdateForwarder) this.delegate;
        forwarder.target.notifyRangeInserted(position + (forwarder.hasHeader() ? 1 : 0), count);
    }

    @Override
    public void setLinkUri(Uri uri) {
        ContentInfoHelpers.setLinkUri((ContentInfo.Builder) delegate, uri);
    }

    @Override
    public void setFlags(int flags) {
        ContentInfoHelpers.setFlags((ContentInfo.Builder) delegate, flags);
    }

    /**
     * Same header shift as onRangeChanged; count is unchanged.
     */
    @Override
    public void onRemoved(int position, int count) {
        OffsetUpdateForwarder forwarder = (OffsetUpdateForwarder) this.delegate;
        forwarder.target.notifyRangeRemoved(position + (forwarder.hasHeader() ? 1 : 0), count);
    }

    /**
     * Clears every pending callback (null token) first, so only the new action stays queued. It
     * then finds the entry for menu and, 200 ms later, runs a DelayedMenuAction with the entry
     * after it, or with null when menu is the last entry.
     */
    @Override
    public void onItemHoverEnter(MenuBuilder menu, MenuItem item) {
        HoverMenuHost host = (HoverMenuHost) this.delegate;
        Handler handler = host.handler;
        handler.removeCallbacksAndMessages(null);
        ArrayList items = host.items;
        int size = items.size();

        int index = 0;
        while (true) {
            if (index >= size) {
                index = -1;
                break;
            }

            if (menu == ((SubmenuInfo) items.get(index)).menu) {
                break;
            }

            index++;
        }

        // A menu that is not in items posts nothing, after the callbacks have already been
        // cleared.
        if (index == -1) {
            return;
        }

        index += 1;
        SubmenuInfo next;
        if (index < items.size()) {
            next = (SubmenuInfo) items.get(index);
        } else {
            next = null;
        }

        // The token is menu, so onItemHoverExit for that menu cancels this action before it runs.
        handler.postAtTime(new DelayedMenuAction(this, next, item, menu, 1), menu, SystemClock.uptimeMillis() + 200L);
    }

    /**
     * Kind 16 completes a CompletableFuture with the response; every other kind treats the
     * delegate as a Continuation and resumes it with the response as its value.
     */
    @Override
    public void completeWith(CloneableTask task, CallResponse response) {
        switch (kind) {
            case 16:
                ((CompletableFuture) this.delegate).complete(response);
                break;
            default:
                ((Continuation) this.delegate).resumeWith(response);

        }
    }

    public void onNotify(int backStackInProgress, AccessibilityNodeInfoCompat fragment, String requestKey, Bundle result) {

    }

    /**
     * Does nothing when the "clx" origin or the "_ae" event name is in the blocked sets.
     */
    @Override
    public void logAdEvent(Bundle bundle) {
        EventConnectorImpl connector = (EventConnectorImpl) this.delegate;
        if (!EventFilters.blockedOrigins.contains("clx") && !EventFilters.blockedEvents.contains("_ae")) {
            ImmutableList reserved = EventFilters.reservedParams;
            int count = reserved.size();

            // events carrying a reserved parameter are not forwarded
            for (int i = 0; i < count; ++i) {
                if (bundle.containsKey((String) reserved.get(i))) {
                    return;
                }
            }

            // Changes the caller's bundle in place, then hands it to the client's queue inside a
            // LogEventTask rather than logging it here.
            bundle.putLong("_r", 1L);
            MeasurementClient client = (MeasurementClient) connector.measurement.client;
            client.enqueue(new LogEventTask(client, "clx", "_ae", bundle, 1));
        }
    }

    /**
     * Mirror of completeWith: kind 16 completes the future exceptionally, and other kinds resume
     * the continuation with a failed Result from ResultKt.createFailure, so the waiting coroutine
     * receives the throwable.
     */
    @Override
    public void completeWithError(Throwable throwable) {
        switch (kind) {
            case 16:
                ((CompletableFuture) this.delegate).completeExceptionally(throwable);
                break;
            default:
                ((Continuation) this.delegate).resumeWith(ResultKt.createFailure(throwable));

        }
    }

    /**
     * Tries the named providers in order, skipping any that are not installed. The first provider
     * whose engine lookup succeeds wins and each failure is caught; e.g. with only AndroidOpenSSL
     * installed and lacking the algorithm, the result comes from the null-provider call.
     */
    @Override
    public Object lookup(String algorithm) throws GeneralSecurityException {
        EngineWrapper engine = (EngineWrapper) this.delegate;
        String[] providerNames = {"GmsCore_OpenSSL", "AndroidOpenSSL"};
        ArrayList providers = new ArrayList();

        // The bound 2 matches the two entries of providerNames.
        for (int i = 0; i < 2; ++i) {
            Provider provider = Security.getProvider(providerNames[i]);
            if (provider != null) {
                providers.add(provider);
            }
        }

        int size = providers.size();
        Exception firstError = null;
        for (int i = 0; i < size; i++) {
            Provider provider = (Provider) providers.get(i);

            try {
                return engine.getInstance(algorithm, provider);
            } catch (Exception e) {
                if (firstError == null) {
                    firstError = e;
                }
            }
        }

        // fall back to the default provider
        return engine.getInstance(algorithm, null);
    }

    /**
     * A plain read with no retry, so the value may change right after it returns.
     */
    public RetryResult currentState() {
        return (RetryResult) ((AtomicStateHolder) delegate).getValue();
    }

    /**
     * Returns a State that is true at once when EmojiCompat has already loaded. Otherwise a
     * MutableState starting at false is handed, together with this wrapper, to a LoadCallback
     * registered with the loader.
     */
    public State requestAsyncResult() {
        EmojiCompat loader = EmojiCompat.get();
        // 1 means loading already succeeded
        if (loader.getLoadState() == 1) {
            return new FixedFlag(true);
        }

        MutableState result = CoreFunctions.mutableValueOf(Boolean.FALSE);
        loader.registerInitCallback(new LoadCallback(result, this));

        return result;
    }

    /**
     * Kinds 7 and 11 return the insets unchanged; the default kind returns them with the system window insets consumed.
     */
    @Override
    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        // Stays null when the view does not fit system windows, so lastInsets is cleared in that
        // case.
        WindowInsetsCompat applied = null;
        switch (this.kind) {
            case 7: {
                AppBarLayout appBar = (AppBarLayout) this.delegate;
                if (appBar.getFitsSystemWindows()) {
                    applied = insets;
                }

                // lastInsets is private to the library class and reached through PrivateMembers.
                // It is written, and layout requested, only when the value actually changes, so
                // repeated identical insets cause no extra layout pass.
                if (!Objects.equals(PrivateMembers.get(AppBarLayout.class, appBar, "lastInsets"), applied)) {
                    PrivateMembers.set(AppBarLayout.class, appBar, "lastInsets", applied);
                    // Drawing is enabled only when the status bar foreground is set and the top
                    // inset is positive.
                    appBar.setWillNotDraw(!(appBar.getStatusBarForeground() != null && applied != null && applied.getSystemWindowInsetTop() > 0));
                    appBar.requestLayout();
                }
                break;
            }
            case 11: {
                SheetDialog dialog = (SheetDialog) this.delegate;
                // The callback from an earlier insets pass is removed before the new one is added,
                // so only the callback built from the latest insets stays registered.
                InsetsSheetCallback previous = dialog.insetsCallback;
                if (previous != null) {
                    dialog.behavior.removeBottomSheetCallback(previous);
                }

                // The new callback is built from the dialog's container and these insets, and is
                // attached to the dialog window before it is registered.
                dialog.insetsCallback = new InsetsSheetCallback(dialog.container, insets);
                dialog.insetsCallback.attachWindow(dialog.getWindow());
                BottomSheetBehavior behavior = dialog.behavior;
                InsetsSheetCallback callback = dialog.insetsCallback;
                // Adding guards against registering the same callback twice.
                behavior.addBottomSheetCallback(callback);
                break;
            }
            default: {
                CollapsingToolbarLayout toolbarLayout = (CollapsingToolbarLayout) this.delegate;
                if (toolbarLayout.getFitsSystemWindows()) {
                    applied = insets;
                }

                // Same change check as kind 7, without the draw-flag update.
                if (!Objects.equals(PrivateMembers.get(CollapsingToolbarLayout.class, toolbarLayout, "lastInsets"), applied)) {
                    PrivateMembers.set(CollapsingToolbarLayout.class, toolbarLayout, "lastInsets", applied);
                    toolbarLayout.requestLayout();
                }

                return insets.consumeSystemWindowInsets();
            }
        }
        return insets;
    }


    /**
     * Streams a binary XML document from the byte-constructor reader into a visitor tree. Each
     * pass either reads the document header (first pass, endPosition negative) or advances to the
     * next element-level chunk and turns it into an event, which the dispatch at the bottom
     * handles; the method returns at the document end. The reader's fields carry the indexes from
     * the chunk walk to the dispatch. After a full parse the position stays at the end, so a
     * second call returns at once without visiting anything.
     */
    public void parseResourceTable(RootVisitor root) {
        BinaryXmlReader bs = (BinaryXmlReader) this.delegate;

        // Holds the visitor of each open element; an end element with no open element makes pop
        // throw EmptyStackException.
        Stack stack = new Stack();

        // The root visitor is the current node for top-level elements, and namespace events always
        // go to root.
        NodeVisitor node = root;
        // events: 1 none, 2 start element, 3 end element, 4 start namespace,
        // 5 end namespace, 6 text, 7 end of document
        while (true) {
            TaggedHolder pool = bs.stringPool;
            ByteBuffer chunks = bs.buffer;
            TaggedHolder sp = bs.stringPool;
            // Read once per pass, so the end offset set by the header branch takes effect on the
            // next pass.
            int end = bs.endPosition;
            // A pass that ends with event 1 dispatches nothing and just loops again.
            int event = 1;

            if (end >= 0) {
                while (true) {
                    int pos = chunks.position();
                    // Chunks are walked until endPosition; reaching it yields event 7.
                    if (pos < bs.endPosition) {
                        chunks.position();
                        // Every chunk starts with an unsigned 16-bit type, an unsigned 16-bit
                        // header size and a 32-bit total size; the & 0xffff keeps values such as
                        // 0x8000 positive (32768 rather than -32768).
                        int chunkType = chunks.getShort() & 0xffff;
                        int headerSize = chunks.getShort() & 0xffff;
                        int chunkSize = chunks.getInt();
                        // Types 256–260 carry two extra header ints, read past here; the position
                        // is then reset to pos + headerSize anyway, so the body reads below do not
                        // depend on this step.
                        switch (chunkType) {
                            case 256:
                            case 257:
                            case 258:
                            case 259:
                            case 260: {
                                // line number and comment
                                chunks.getInt();
                                chunks.getInt();
                                break;
                            }
                            default:
                                break;
                        }

                        ((Buffer) chunks).position(headerSize + pos);
                        // Only types 256–260 produce an event (4, 5, 2, 3 and 6, in that order);
                        // any other chunk is skipped whole and the walk continues with the next
                        // one.
                        switch (chunkType) {
                            case 256:
                                bs.prefixIndex = chunks.getInt();
                                bs.namespaceIndex = chunks.getInt();
                                event = 4;
                                break;
                            case 257:
                                event = 5;
                                break;
                            case 258: {
                                // The attribute start is relative to the start of this element
                                // body, so elementStart is saved before the fields are read.
                                int elementStart = chunks.position();
                                bs.namespaceIndex = chunks.getInt();
                                bs.nameIndex = chunks.getInt();
                                int attributeStart = chunks.getShort() & 0xffff;
                                bs.attributeSize = chunks.getShort() & 0xffff;
                                bs.attributeCount = chunks.getShort() & 0xffff;
                                // Subtracting 1 turns the stored value into a zero-based attribute
                                // index; e.g. a stored 2 marks attribute 1, while a stored 0 gives
                                // -1, which no attribute index equals.
                                bs.idAttrIndex = (chunks.getShort() & 0xffff) - 1;
                                bs.classAttrIndex = (chunks.getShort() & 0xffff) - 1;
                                bs.styleAttrIndex = (chunks.getShort() & 0xffff) - 1;
                                ((Buffer) chunks).position(elementStart + attributeStart);
                                // slice begins the buffer at the first attribute so records sit at
                                // attributeSize * i; a slice comes back big-endian, hence the
                                // order call.
                                bs.attributes = chunks.slice().order(ByteOrder.LITTLE_ENDIAN);
                                event = 2;
                                break;
                            }
                            case 259:
                                event = 3;
                                break;
                            case 260:
                                bs.textIndex = chunks.getInt();
                                // Only the position of the typed value is kept, and the event-6
                                // dispatch reads it later with absolute gets.
                                bs.textValuePosition = chunks.position();
                                event = 6;
                                break;
                            default: {
                                ((Buffer) chunks).position(pos + chunkSize);
                                continue;
                            }
                        }

                        ((Buffer) chunks).position(pos + chunkSize);
                        break;
                    }

                    // Reached when the position is at or past endPosition.
                    event = 7;
                    break;
                }
            } else {
                // document header, followed by the string pool and resource map
                int pos = chunks.position();
                chunks.position();
                int chunkType = chunks.getShort() & 0xffff;
                int headerSize = chunks.getShort() & 0xffff;
                int chunkSize = chunks.getInt();
                // The first chunk must be type 3; anything else aborts with an unchecked
                // RuntimeException.
                if (chunkType != 3) {
                    throw new RuntimeException();
                }

                // The document chunk's size bounds every later walk; e.g. a chunk at 0 with size
                // 1000 makes 1000 the end offset.
                bs.endPosition = pos + chunkSize;
                int bodyStart = pos + headerSize;
                ((Buffer) chunks).position(bodyStart);
                int chunkStart = chunks.position();

                // Only type 1 (string pool) and type 384 sub-chunks are read here; all others are
                // passed over by their size.
                while (chunkStart < bs.endPosition) {
                    int subStart = chunks.position();
                    int subType = chunks.getShort() & 0xffff;
                    int subHeaderSize = chunks.getShort() & 0xffff;
                    int subSize = chunks.getInt();
                    if (subType != 1) {
                        if (subType == 384) {
                            // resource id map
                            ((Buffer) chunks).position(subStart + subHeaderSize);
                            // E.g. a 24-byte map chunk with an 8-byte header holds (24 - 8) / 4 =
                            // 4 ids.
                            int idCount = (subSize - subHeaderSize) / 4;
                            // The id map goes in pool.first, the strings in pool.second and the
                            // style span lists in pool.third; the attribute and text code below
                            // reads them back by index.
                            pool.first = new int[idCount];
                            for (int k = 0; k < idCount; k++) {
                                ((int[]) pool.first)[k] = chunks.getInt();
                            }
                        }
                    } else {
                        // The pool header fields are read in this fixed order, and the offset
                        // tables start right after the header.
                        int stringCount = chunks.getInt();
                        int styleCount = chunks.getInt();
                        int flags = chunks.getInt();
                        int stringsStart = chunks.getInt();
                        int stylesStart = chunks.getInt();
                        ((Buffer) chunks).position(subStart + subHeaderSize);
                        int[] stringOffsets = new int[stringCount];
                        String[] strings = new String[stringCount];
                        // String offsets are relative to stringsBase, which is itself relative to
                        // the start of this chunk.
                        for (int k = 0; k < stringCount; k++) {
                            stringOffsets[k] = chunks.getInt();
                        }

                        int[] styleOffsets = new int[styleCount];
                        for (int k = 0; k < styleCount; k++) {
                            styleOffsets[k] = chunks.getInt();
                        }

                        int stringsBase = subStart + stringsStart;
                        ReusableByteStream decoder = new ReusableByteStream();
                        // A string that fails to decode is reported on stderr and left null, and
                        // parsing continues with the next index.
                        for (int k = 0; k < stringCount; k++) {
                            try {
                                strings[k] = TaggedHolder.readEncodedString(chunks, flags, stringsBase, decoder, stringOffsets[k]);
                            } catch (Exception e) {
                                System.err.println(String.format("fail parse string index %d", k));
                            }
                        }

                        List[] styles = new List[styleCount];
                        int stylesBase = subStart + stylesStart;
                        for (int k = 0; k < styleCount; k++) {
                            try {
                                ((Buffer) chunks).position(styleOffsets[k] + stylesBase);
                                List spans = null;
                                // Each span is three ints (name index, first char, last char), and
                                // a name of -1 ends the list. A style with no spans keeps null
                                // rather than an empty list, and a failure leaves that entry null.
                                while (true) {
                                    int spanName = chunks.getInt();
                                    if (spanName == -1) {
                                        styles[k] = spans;
                                        break;
                                    }

                                    if (spans == null) {
                                        spans = new ArrayList<>();
                                    }

                                    String name = strings[spanName];
                                    int firstChar = chunks.getInt();
                                    int lastChar = chunks.getInt();
                                    spans.add(new StyleSpan(name, firstChar, lastChar));
                                }
                            } catch (Exception e) {
                                System.err.println(String.format("fail parse string style span index %d", k));
                            }
                        }

                        pool.second = strings;
                        pool.third = styles;
                    }

                    ((Buffer) chunks).position(chunkStart + subSize);
                    chunkStart = chunks.position();
                    // The header pass dispatches nothing. Afterwards the position goes back to the
                    // body start, so the next pass walks every chunk from the first one and skips
                    // the pool and map by type.
                    event = 1;
                }

                ((Buffer) chunks).position(bodyStart);
            }

            // Events 1 and 5 fall through to the next pass with no visitor call.
            if (event != 2) {
                if (event != 3) {
                    if (event != 4) {
                        if (event != 6) {
                            if (event != 7) {
                                continue;
                            }
                            return;
                        }

                        sp.getStringAt(bs.textIndex);
                        int valuePos = bs.textValuePosition;
                        chunks.getShort(valuePos);
                        chunks.get(valuePos + 2);
                        // The typed value is read with absolute gets at textValuePosition: the
                        // byte at +3 is the data type and the int at +4 is the data. Absolute gets
                        // leave the buffer position, already at the next chunk, untouched.
                        int dataType = chunks.get(valuePos + 3) & 0xff;
                        int data = chunks.getInt(valuePos + 4);
                        // Data type 3 makes data a string-pool index; its style list is looked up
                        // only when the index falls inside the styles array.
                        if (dataType == 3) {
                            sp.getStringAt(data);
                            if (data >= 0) {
                                List[] styles = (List[]) sp.third;
                                if (data < styles.length) {
                                    List spans = styles[data];
                                }
                            }
                        }

                        // Text goes to the current node, which is SKIP_VISITOR inside an unmatched
                        // element.
                        node.onText();
                        continue;
                    }

                    sp.getStringAt(bs.prefixIndex);
                    int namespaceIndex = bs.namespaceIndex;
                    if (namespaceIndex >= 0) {
                        sp.getStringAt(namespaceIndex);
                    }

                    // Namespace starts go to root whatever the nesting depth.
                    root.onNamespace();
                    continue;
                }

                // The finished visitor is reset before its parent is restored from the stack.
                node.reset();
                node = (NodeVisitor) stack.pop();
                continue;
            }

            // The current node is pushed before descending so the matching end element can restore
            // it.
            stack.push(node);
            int namespaceIndex = bs.namespaceIndex;
            // A negative namespace index means no namespace, so null is passed.
            NodeVisitor child = node.findChild(namespaceIndex >= 0 ? sp.getStringAt(namespaceIndex) : null, sp.getStringAt(bs.nameIndex));
            // If findChild returns null, SKIP_VISITOR becomes the current node for this element's
            // subtree; if it returns SKIP_VISITOR itself, no onStart or attribute events are sent.
            node = SKIP_VISITOR;
            if (child != null) {
                if (child != node) {
                    child.onStart();
                    for (int i = 0; i < bs.attributeCount; i++) {
                        // Attribute records are attributeSize bytes apart. Within one record,
                        // offset 0 holds the namespace index, 4 the name index, 8 the raw value
                        // index, 15 the data type and 16 the data.
                        int nsIndex = bs.attributes.getInt(bs.attributeSize * i);
                        String ns = nsIndex >= 0 ? sp.getStringAt(nsIndex) : null;
                        String name = sp.getStringAt(bs.attributes.getInt(bs.attributeSize * i + 4));
                        int resourceId;
                        // The resource id comes from the id map at the attribute's name index and
                        // is -1 when there is no map or the index is out of range; e.g. name index
                        // 2 with a 5-entry map gives ids[2].
                        if ((int[]) sp.first != null) {
                            int idIndex = bs.attributes.getInt(bs.attributeSize * i + 4);
                            if (idIndex >= 0) {
                                int[] ids = (int[]) sp.first;
                                if (idIndex < ids.length) {
                                    resourceId = ids[idIndex];
                                } else {
                                    resourceId = -1;
                                }
                            } else {
                                resourceId = -1;
                            }
                        } else {
                            resourceId = -1;
                        }

                        int rawIndex = bs.attributes.getInt(bs.attributeSize * i + 8);
                        String raw = rawIndex >= 0 ? sp.getStringAt(rawIndex) : null;
                        int offset = bs.attributeSize * i;
                        bs.attributes.getShort(offset + 12);
                        bs.attributes.get(offset + 14);
                        int dataType = bs.attributes.get(offset + 15) & 0xff;
                        int data = bs.attributes.getInt(offset + 16);
                        String text;
                        List spans;
                        // Only non-negative data of type 3 is resolved to a pool string with its
                        // style list; every other value passes text and spans as null.
                        if (dataType == 3 && data >= 0) {
                            text = sp.getStringAt(data);
                            if (data >= 0) {
                                List[] styles = (List[]) sp.third;
                                if (data < styles.length) {
                                    spans = styles[data];
                                } else {
                                    spans = null;
                                }
                            } else {
                                spans = null;
                            }
                        } else {
                            text = null;
                            spans = null;
                        }

                        // The id, style and class attributes get a KeyTypedResource and all others
                        // a TypedResource, both built from the same four values.
                        child.dispatchEvent(ns, name, resourceId, raw,
                            i == bs.idAttrIndex ? new KeyTypedResource(dataType, data, text, spans)
                            : i == bs.styleAttrIndex ? new KeyTypedResource(dataType, data, text, spans)
                            : i == bs.classAttrIndex ? new KeyTypedResource(dataType, data, text, spans)
                            : new TypedResource(dataType, data, text, spans));
                    }
                }
                node = child;
            }
        }
    }

    /**
     * Builds the current keyset and summarizes it under the instance lock, so it never sees a key
     * half-added by addKeyEntry.
     */
    public synchronized KeysetSummary getKeysetInfo() {
        return KeysetSummary.of((KeysetMessage) ((KeysetMessageBuilder) this.delegate).build());
    }

    @Override
    public String toString() {
        switch (kind) {
            case 1:
                return "Bradford";
            default:
                return super.toString();

        }
    }

    public FragmentRecord findFragment(int id) {
        return null;
    }

    public FragmentRecord getFragmentAt(int index) {
        return null;
    }

    /**
     * Draws random ids until one not already in the keyset turns up, then rejects UNKNOWN_PREFIX
     * before building an enabled KeyEntry from the data, id and prefix. The entry is not added to
     * the keyset here.
     */
    public synchronized KeyEntry createKeyEntry(
        KeyData keyData, OutputPrefix typ) throws GeneralSecurityException {

        int keyId;
        synchronized (this) {
            // pick a random id that is not used in the keyset yet
            for (keyId = Util.randKeyId(); this.hasKeyId(keyId); keyId = Util.randKeyId()) {
            }
        }

        if (typ == OutputPrefix.UNKNOWN_PREFIX) {
            throw new GeneralSecurityException("unknown output prefix type");
        } else {
            MessageBuilder builder = KeyEntry.newBuilder();
            // copyOnWrite is called before every setter so each write goes to the builder's own
            // instance.
            builder.copyOnWrite();
            KeyEntry.setKeyData((KeyEntry) builder.instance, keyData);
            builder.copyOnWrite();
            KeyEntry.setKeyId((KeyEntry) builder.instance, keyId);
            builder.copyOnWrite();
            KeyEntry.setEnabled((KeyEntry) builder.instance);
            builder.copyOnWrite();
            KeyEntry.setOutputPrefixType((KeyEntry) builder.instance, typ);
            return (KeyEntry) builder.build();
        }
    }

    /**
     * Generates key data from the template, creates an entry with a fresh id and appends it, all
     * under this wrapper's monitor, so the id check in createKeyEntry and the add cannot
     * interleave with another addKeyEntry on the same wrapper. A GeneralSecurityException leaves
     * the keyset unchanged.
     */
    public void addKeyEntry(KeyTemplateMessage template) throws GeneralSecurityException {
        synchronized (this) {
            KeyEntry entry;
            synchronized (this) {
                entry = this.createKeyEntry(KeyRegistry.newKeyData(template), template.getOutputPrefixType());
            }

            MessageBuilder builder = (KeysetMessageBuilder) this.delegate;
            builder.copyOnWrite();
            KeysetMessage.addKey((KeysetMessage) builder.instance, entry);
        }
    }

    /**
     * Reports the menu as opened to the window callback only for the root menu with an action bar
     * present, and only while the window has a callback and the host is not destroyed. It returns
     * true in every case.
     */
    @Override
    public boolean onMenuPrepared(MenuBuilder menu) {
        ReceiverHost host = (ReceiverHost) this.delegate;
        if (menu == menu.getRootMenu() && host.hasActionBar) {
            Window.Callback callback = host.window.getCallback();
            if (callback != null && !host.destroyed) {
                callback.onMenuOpened(108, menu);
            }
        }
        return true;
    }

    /**
     * Like setLinkUri and setFlags, this forwards to the kind-17 ContentInfo.Builder, and build()
     * wraps the final result.
     */
    @Override
    public void setExtras(Bundle extras) {
        ContentInfoHelpers.setExtras((ContentInfo.Builder) this.delegate, extras);
    }
}
