/*
 * One object serves several callback interfaces. The constructor stores a kind code and two
 * operands, and each callback casts the operands to the types its branch expects, so kind has to
 * match the callback actually invoked or the casts throw ClassCastException. apply loads a batch
 * of stored events and joins their metadata from SQLite. onClick and onLongClick handle taps on
 * list items: they open detail screens, toggle single-choice selection or copy text to the
 * clipboard. accept fans one payload out to two consumers, call deletes events or records dropped
 * counts, and provide builds components, either inside a trace section or as version entries read
 * from the device.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.Trace;
import android.view.View;

import com.ixrara.libchecker.features.album.comparison.ui.ComparisonActivity;
import com.ixrara.libchecker.features.applist.detail.ui.AppInfoBottomSheetDialogFragment;
import com.ixrara.libchecker.features.applist.detail.ui.impl.AbilityAnalysisFragment;
import com.ixrara.libchecker.features.applist.detail.ui.impl.DexAnalysisFragment;
import com.ixrara.libchecker.features.applist.detail.ui.impl.SignaturesAnalysisFragment;
import com.ixrara.libchecker.features.applist.detail.ui.impl.StaticAnalysisFragment;
import com.ixrara.libchecker.features.applist.ui.AppListFragment;
import com.ixrara.libchecker.features.snapshot.detail.ui.SnapshotDetailActivity;
import com.ixrara.libchecker.features.statistics.ui.LibReferenceFragment;
import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Pair;
import kotlin.collections.IntIterator;
import kotlin.ranges.RangesKt;
import com.brilavia.android.apksearcher.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

public final class SwitchDispatcher implements Function, ViewActionListener, Callable, Consumer, Source {

    /**
     * Branch selector. onClick tests 1 to 4 and 7, call tests 14, onLongClick tests 0, 6 and 12,
     * and provide tests 5. Any other value takes that method's last branch, and apply and accept
     * ignore it.
     */
    public final int kind;
    /**
     * First operand. Its runtime type depends on kind and is only checked by the casts at each
     * use.
     */
    public final Object target;
    /**
     * Second operand, cast per branch just like target.
     */
    public final Object argument;

    public SwitchDispatcher(final int i, final Object viewActionListener, final Object arg) {
        kind = i;
        target = viewActionListener;
        argument = arg;
    }

    @Override
    public Object apply(final Object db) {
        // Here target is the event store, argument is the event context being loaded, and the
        // callback argument is the open database.
        final EventStore function = (EventStore) target;
        final EventContext arg = (EventContext) argument;
        final SQLiteDatabase database = (SQLiteDatabase) db;
        // Load events of this context first, then fill up the batch with the other priorities.
        final ArrayList<StoredEvent> results = function.loadEvents(database, arg, function.config.loadBatchSize);
        // Other priorities are visited in enum declaration order, skipping the context's own, and
        // each is asked only for the slots still free. For example, a batch size of 200 with 150
        // already loaded leaves 50 for the next priority.
        for (final EventPriority type : EventPriority.values()) {
            if (type == arg.priority) {
                continue;
            }
            final int remaining = function.config.loadBatchSize - results.size();
            // Stops once the batch is full, so later priorities are never queried.
            if (remaining <= 0) {
                break;
            }
            results.addAll(function.loadEvents(database, arg.withPriority(type), remaining));
        }
        // Attach the stored metadata to the loaded events
        final Map<Long, Set<MetadataEntry>> meta = new HashMap<>();
        // Builds the id filter from the loaded events in list order. For example, ids 3 and 7 give
        // event_id IN (3,7), with commas only between ids.
        final StringBuilder s = new StringBuilder("event_id IN (");
        for (int i = 0; i < results.size(); i++) {
            s.append(results.get(i).id);
            if (i < results.size() - 1) {
                s.append(',');
            }
        }
        s.append(')');
        // Returns one row per metadata entry. Columns are read by position: 0 is the event id, 1
        // the name and 2 the value.
        final Cursor c = database.query("event_metadata", new String[] {"event_id", "name", "value"}, s.toString(), null, null, null, null);
        try {
            while (c.moveToNext()) {
                final long id = c.getLong(0);
                // Rows are grouped per event id into a HashSet, created the first time that id
                // appears.
                Set<MetadataEntry> p = meta.get(id);
                if (p == null) {
                    p = new HashSet<>();
                    meta.put(id, p);
                }
                p.add(new MetadataEntry(c.getString(1), c.getString(2)));
            }
        } finally {
            // The cursor is closed in finally, so it is released even when reading a row throws.
            c.close();
        }
        // ListIterator.set replaces each event in place, so the returned list keeps its load
        // order. Events without metadata rows are left as loaded.
        for (final ListIterator<StoredEvent> it = results.listIterator(); it.hasNext(); ) {
            final StoredEvent dm = it.next();
            final long id = dm.id;
            if (!meta.containsKey(id)) {
                continue;
            }
            // The event is rebuilt through its builder with every metadata pair added. The stored
            // id and context carry over unchanged.
            final EventBuilder ab = dm.event.toBuilder();
            for (final MetadataEntry kv : meta.get(id)) {
                ab.addMetadata(kv.name, kv.value);
            }
            it.set(new StoredEvent(id, dm.context, ab.build()));
        }
        return results;
    }

    @Override
    public void onClick(final View v, final int k) {
        // k is the adapter position of the clicked item. Each branch reads the item from its own
        // adapter's data list at that position.
        switch (kind) {
            case 1: {
                final AppInfoAdapter adapter = (AppInfoAdapter) target;
                final AppInfoBottomSheetDialogFragment fragment = (AppInfoBottomSheetDialogFragment) argument;
                final AppInfoItem c = (AppInfoItem) adapter.getData().get(k);
                Object result;
                try {
                    // Any Throwable from launching the item's intent is captured as a Kotlin
                    // failure value instead of propagating, so dismiss below still runs.
                    fragment.launch(c.intent);
                    result = kotlin.Unit.INSTANCE;
                } catch (Throwable th) {
                    result = kotlin.ResultKt.createFailure(th);
                }

                // On failure a toast is shown, but only while the sheet still has a context. The
                // sheet is dismissed either way.
                if (ResultUtils.exceptionOrNull(result) != null) {
                    final Context context = fragment.getContext();
                    if (context != null) {
                        ToastUtils.show(context, context.getString(R.string.toast_cant_open_app));
                    }
                }
                fragment.dismiss();
                return;
            }
            case 2: {
                final AppListFragment fragment = (AppListFragment) target;
                final AppListAdapter adapter = (AppListAdapter) argument;

                // preventing double, using threshold of 1000 ms
                final long nowMillis = System.currentTimeMillis();
                // Debounce: the last accepted click time lives in a view tag. The first click only
                // stores it, and a click within 1000 ms of the stored time is dropped without
                // updating it. For example, with a click accepted at 5000, a tap at 5600 is
                // ignored and one at 6100 goes through.
                final Object tag = v.getTag(ViewTagIds.last_click_time);
                if (tag == null) { // first time tag is null, init tag
                    v.setTag(ViewTagIds.last_click_time, nowMillis);
                } else {
                    final long lastTime = (long) tag;
                    if (((nowMillis - lastTime) < 1000)) {
                        return;
                    }
                    v.setTag(ViewTagIds.last_click_time, nowMillis);
                }
                // Navigation is skipped when the fragment is not attached to an activity.
                final FragmentActivity ck = fragment.getActivity();
                if (ck != null) {
                    DetailNavigator.openAppDetail(ck, (AppItem) adapter.getData().get(k), null, 0, 14);
                }
                return;
            }
            case 3: {
                final Context context = (Context) target;
                final ClassifyDialogView broadcastReceiver = (ClassifyDialogView) argument;
                // Only a FragmentActivity context can open the detail screen. With any other
                // context the click does nothing.
                final FragmentActivity ck = context instanceof FragmentActivity ? (FragmentActivity) context : null;
                if (ck != null) {
                    DetailNavigator.openAppDetail(ck, (AppItem) broadcastReceiver.getAdapter().getData().get(k), null, 0, 14);
                }
                return;
            }
            case 4: {
                final ComparisonActivity activity = (ComparisonActivity) target;
                final SnapshotAdapter adapter = (SnapshotAdapter) argument;
                // preventing double, using threshold of 1000 ms
                final long nowMillis = System.currentTimeMillis();
                final Object tag = v.getTag(ViewTagIds.last_click_time);
                // Same 1000 ms debounce as above. The flag lets the blocked and allowed paths
                // share the single return.
                boolean clickBlocked = false;
                if (tag == null) { // first time tag is null, init tag
                    v.setTag(ViewTagIds.last_click_time, nowMillis);
                } else {
                    final long lastTime = (long) tag;
                    clickBlocked = ((nowMillis - lastTime) < 1000);
                    if (!clickBlocked) {
                        v.setTag(ViewTagIds.last_click_time, nowMillis);
                    }
                }
                if (!clickBlocked) {
                    // The clicked snapshot item is handed to SnapshotDetailActivity under the
                    // EXTRA_ENTITY key.
                    final Intent intent = new Intent(activity, SnapshotDetailActivity.class)
                            .putExtras(BundleKt.bundleOf(
                                    new Pair[] {new Pair("EXTRA_ENTITY", adapter.getData().get(k))}
                            ));
                    activity.startActivity(intent);
                }
                return;
            }
            case 7: {
                final LibSearchView searchView = (LibSearchView) target;
                final LibReferenceFragment fragment = (LibReferenceFragment) argument;
                // preventing double, using threshold of 1000 ms
                final long nowMillis = System.currentTimeMillis();
                final Object tag = v.getTag(ViewTagIds.last_click_time);
                boolean clickBlocked = false;
                if (tag == null) { // first time tag is null, init tag
                    v.setTag(ViewTagIds.last_click_time, nowMillis);
                } else {
                    final long lastTime = (long) tag;
                    clickBlocked = ((nowMillis - lastTime) < 1000);
                    if (!clickBlocked) {
                        v.setTag(ViewTagIds.last_click_time, nowMillis);
                    }
                }
                if (!clickBlocked) {
                    // Takes focus off the search text field when the field is present, before the
                    // item is handled.
                    final View editText = searchView.findViewById(androidx.appcompat.R.id.search_src_text);
                    if (editText != null) {
                        editText.clearFocus();
                    }
                    final Object o = fragment.adapter.getData().get(k);
                    // Only LibReferenceEntry items navigate. Other item types stop after the focus
                    // change, and the debounce time is still recorded.
                    if (o instanceof LibReferenceEntry) {
                        final LibReferenceEntry item = (LibReferenceEntry) o;
                        final FragmentActivity ck = fragment.getActivity();
                        if (ck != null) {
                            // A null rule passes a null label, and the referred packages are
                            // copied into a String array.
                            DetailNavigator.openLibReference(ck, item.libName, item.rule != null ? item.rule.label : null, item.type,
                                    (String[]) ((Collection) item.referredPackages).toArray(new String[0]));
                        }
                    }
                }
                return;
            }
            default: {
                // Selection branch: the clicked view flips its selected state, the listener
                // receives the new state and the item's value, and then the other positions are
                // deselected, which keeps the selection single-choice.
                final SelectionListener function3 = (SelectionListener) target;
                final SelectableRecyclerView typeAliasTargetAdapter = (SelectableRecyclerView) argument;
                final ItemAdapter adapter = typeAliasTargetAdapter.itemAdapter;

                final boolean z = !v.isSelected();
                v.setSelected(z);

                // A SelectableItemView also has its target set to match the new selected state.
                if (v instanceof SelectableItemView) {
                    ((SelectableItemView) v).setTarget(((SelectableItemView) v).isSelected());
                }

                function3.onSelectionChanged(v.isSelected(), ((SelectableEntry) adapter.items.get(k)).value);

                // Deselect every other item
                final IntIterator iterator = RangesKt.until(0, adapter.getItemCount()).iterator();
                while (iterator.hasNext()) {
                    final int nextInt = iterator.nextInt();
                    if (nextInt == k) {
                        continue;
                    }
                    // Only positions with a bound view holder can be reset. Off-screen positions
                    // return null and keep whatever view state they had.
                    final RecyclerView.ViewHolder findViewHolder = typeAliasTargetAdapter.findViewHolderForAdapterPosition(nextInt);
                    if (findViewHolder != null) {
                        final View view = findViewHolder.itemView;
                        if (view != null) {
                            view.setSelected(false);
                            if (view instanceof SelectableItemView) {
                                ((SelectableItemView) view).setTarget(false);
                            }
                        }
                    }
                }
                break;
            }
        }
    }

    @Override
    public void accept(final Payload payload) {
        // Ignores kind. The payload goes to target first and then to argument, so if the first
        // consumer throws, the second is not called.
        final Consumer fun1 = (Consumer) target;
        final Consumer fun2 = (Consumer) argument;
        fun1.accept(payload);
        fun2.accept(payload);
    }

    @Override
    public Object call() {
        final EventUploader jobCallable;

        // Kind 14 deletes events by id, and every other kind records dropped counts from a map.
        switch (kind) {
            case 14: {
                final Iterable iterable = (Iterable) argument;
                jobCallable = (EventUploader) target;

                // An empty id collection skips the DELETE, so no statement is compiled for it.
                if (iterable.iterator().hasNext()) {
                    final String sql = "DELETE FROM events WHERE _id in " + EventStore.toIdList(iterable);
                    ((EventStore) jobCallable.eventStore).getDatabase().compileStatement(sql).execute();
                }
                return null;
            }
        }

        // records the dropped count stored for each key
        final HashMap<String, Integer> signatures = (HashMap) argument;
        // Each entry is a key and its dropped count, recorded against metricsStore with reason
        // INVALID_PAYLOD. An empty map records nothing.
        for (final Map.Entry<String, Integer> entry : signatures.entrySet()) {
            EventStore store = (EventStore) ((EventUploader) target).metricsStore;
            store.recordDropped(entry.getValue().intValue(), EventDropReason.INVALID_PAYLOD, entry.getKey());
        }
        return null;
    }

    @Override
    public boolean onLongClick(final View v, final int k) {
        // copy
        switch (kind) {
            case 0: {
                final AbilityAnalysisFragment aaf = (AbilityAnalysisFragment) target;
                final List data = ((LibItemAdapter) argument).getData();
                String text3 = ((LibItemEntry) data.get(k)).item.name;
                ClipboardHelper.copy(aaf.requireContext(), text3);
                // Kind 0 takes the toast context from the fragment and skips the toast once it is
                // detached. The other kinds use the adapter's context.
                Context context1 = aaf.getContext();
                if (context1 != null) {
                    CopyToast.show(context1);
                }
                return true;
            }

            case 6: {
                final DexAnalysisFragment daf = (DexAnalysisFragment) target;
                final LibItemAdapter adapter = (LibItemAdapter) argument;
                final List data = adapter.getData();
                String text2 = ((LibItemEntry) data.get(k)).item.name;
                ClipboardHelper.copy(daf.requireContext(), text2);
                Context context2 = adapter.getContext();
                CopyToast.show(context2);
                return true;
            }

            case 12: {
                final SignaturesAnalysisFragment saf = (SignaturesAnalysisFragment) target;
                final LibItemAdapter adapter = (LibItemAdapter) argument;
                final List data = adapter.getData();
                // Kind 12 copies the item's source rather than its name.
                String text = ((LibItemEntry) data.get(k)).item.source;
                ClipboardHelper.copy(saf.requireContext(), text);
                Context context3 = adapter.getContext();
                CopyToast.show(context3);
                return true;
            }

            default: {
                final StaticAnalysisFragment saf = (StaticAnalysisFragment) target;
                final LibItemAdapter adapter = (LibItemAdapter) argument;
                final List data = adapter.getData();
                String text1 = ((LibItemEntry) data.get(k)).item.name;
                ClipboardHelper.copy(saf.requireContext(), text1);
                Context context = adapter.getContext();
                CopyToast.show(context);
                return true;
            }
        }
    }

    @Override
    public Object provide(final ComponentLookup lookup) {
        // Kind 5 wraps the spec's factory call in a trace section named by target. Every other
        // kind builds a VersionEntry named by target, with its value read from the Context
        // obtained through lookup.
        switch (kind) {
            case 5: {
                final String key = (String) target;
                final ComponentSpec wrapPropertyFunction = (ComponentSpec) argument;
                try {
                    Trace.beginSection(key);
                    return wrapPropertyFunction.factory.provide(lookup);
                } finally {
                    // Calling endSection in finally keeps the trace sections paired even when the
                    // factory throws.
                    Trace.endSection();
                }
            }
        }

        final InfoExtractor callable1 = (InfoExtractor) argument;
        final Context context = (Context) lookup.get(Context.class);

        final String value;
        // The value is chosen by the extractor's own kind, not this object's: 21 is the target
        // SDK, 22 the minimum SDK, 23 the device type and anything else the installer package.
        // Missing data becomes an empty string.
        switch (callable1.kind) {
            case 21: {
                final ApplicationInfo applicationInfo = context.getApplicationInfo();
                value = applicationInfo != null ? String.valueOf(applicationInfo.targetSdkVersion) : "";
                break;
            }

            case 22: {
                final ApplicationInfo applicationInfo = context.getApplicationInfo();
                value = applicationInfo != null ? String.valueOf(applicationInfo.minSdkVersion) : "";
                break;
            }

            case 23:
                // Checks run in order and the first match wins, so a device reporting both the
                // television and watch features yields tv. The embedded feature is only checked
                // from API 26.
                if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
                    value = "tv";
                } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
                    value = "watch";
                } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
                    value = "auto";
                } else if (
                        Build.VERSION.SDK_INT >= 26 &&
                                context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")
                ) {
                    value = "embedded";
                } else {
                    value = "";
                }
                break;

            default: {
                // A null installer name, meaning none was recorded, maps to an empty string. A
                // non-null name passes through VersionEntry.safeValue.
                final String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
                if (installerPackageName != null) {
                    value = VersionEntry.safeValue(installerPackageName);
                } else {
                    value = "";
                }
                break;
            }
        }

        return new VersionEntry((String) target, value);
    }
}
