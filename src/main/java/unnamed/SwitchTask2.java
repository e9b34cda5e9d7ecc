/*
 * Holds up to three collaborators and, depending on the entry point, treats them as different
 * roles. The apply method dispatches on kind to three SQLite jobs: storing an event (3), turning
 * an event cursor into entries (4), or building a metrics snapshot (any other kind). The execute
 * method logs, then runs a new kind-3 instance through the store's inTransaction before asking the
 * work scheduler to run the destination. The click, long-click and apply2 methods ignore kind and
 * act as list and task callbacks. Each entry point works only when the constructor received the
 * types it casts to.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;

import com.ixrara.libchecker.features.applist.detail.ui.base.BaseDetailFragment;
import com.ixrara.libchecker.features.applist.detail.ui.impl.ComponentsAnalysisFragment;
import com.ixrara.libchecker.features.applist.detail.ui.impl.NativeAnalysisFragment;
import com.ixrara.libchecker.features.applist.detail.ui.impl.PermissionAnalysisFragment;
import com.ixrara.libchecker.features.snapshot.detail.bean.SnapshotDiffItem;
import com.ixrara.libchecker.features.snapshot.detail.ui.SnapshotDetailActivity;
import com.ixrara.libchecker.features.snapshot.ui.SnapshotFragment;
import com.ixrara.libchecker.features.snapshot.ui.SnapshotNoDiffBSDFragment;
import com.ixrara.libchecker.integrations.monkeyking.MonkeyKingIntegration;
import com.ixrara.libchecker.integrations.monkeyking.ShareCmpInfo;
import com.ixrara.libraries.utils.base.BaseBottomSheetViewDialogFragment;
import com.ixrara.libchecker.features.home.ui.AppListActivity;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import kotlin.Pair;
import com.brilavia.android.apksearcher.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

public final class SwitchTask2 implements ItemClickListener, ValueMapper, java.util.function.Function, CriticalBlock, ItemLongClickListener {
	/**
	 * Read only by apply: 3 stores an event, 4 reads events, and any other value builds the
	 * metrics snapshot.
	 */
	public final int kind;

	/**
	 * Each method casts these three fields to its own roles, so an instance built for one entry
	 * point throws ClassCastException in another.
	 */
	public final Object primary;
	public final Object secondary;
	public final Object tertiary;

	public SwitchTask2(Object primary, Object secondary, Object tertiary, int kind) {
		this.kind = kind;
		this.primary = primary;
		this.secondary = secondary;
		this.tertiary = tertiary;
	}

	@Override
	public Object apply(Object object) {
		switch (this.kind) {
			case 3: {
				LocalEventStore eventStore = (LocalEventStore) this.primary;
				EventRecord event = (EventRecord) this.secondary;
				PayloadData payload = event.payload;
				String transportName = event.transportName;
				TransportDestination context = (TransportDestination) this.tertiary;
				SQLiteDatabase db = (SQLiteDatabase) object;
				Integer zero = 0;
				// The database size is page_size times page_count; for example, 4096 × 250 gives
				// 1,024,000 bytes. At or above config.maxStorageBytes, nothing is written: a
				// CACHE_FULL drop of 1 is recorded and -1 is returned.
				long pageCount = eventStore.getDatabase().compileStatement("PRAGMA page_count").simpleQueryForLong();
				long dbSize = eventStore.getDatabase().compileStatement("PRAGMA page_size").simpleQueryForLong() * pageCount;
				StoreConfig config = eventStore.config;
				Long result;
				if (dbSize >= config.maxStorageBytes) {
					eventStore.recordDrop(1L, EventDropReason.CACHE_FULL, transportName);
					result = -1L;
				} else {
					// An existing transport_contexts row is reused. Otherwise a new row is
					// inserted with next_request_ms 0 and the extras Base64-encoded with the
					// DEFAULT flag.
					Long existingContextId = LocalEventStore.findContextId(db, context);
					long contextId;
					if (existingContextId != null) {
						contextId = existingContextId;
					} else {
						ContentValues contextValues = new ContentValues();
						contextValues.put("backend_name", context.backendName);
						contextValues.put("priority", Integer.valueOf(PriorityCodes.toValue(context.priority)));
						contextValues.put("next_request_ms", zero);
						byte[] extras = context.extras;
						if (extras != null) {
							contextValues.put("extras", Base64.encodeToString(extras, 0));
						}
						contextId = db.insert("transport_contexts", null, contextValues);
					}

					int maxPayloadBytes = config.maxPayloadBytes;
					byte[] payloadBytes = payload.bytes;
					boolean isInline;
					// A payload exactly at the limit is still stored inline.
					if (payloadBytes.length <= maxPayloadBytes) {
						isInline = true;
					} else {
						isInline = false;
					}

					ContentValues dataValues = new ContentValues();
					dataValues.put("context_id", Long.valueOf(contextId));
					dataValues.put("transport_name", transportName);
					dataValues.put("timestamp_ms", Long.valueOf(event.timestampMs));
					dataValues.put("uptime_ms", Long.valueOf(event.uptimeMs));
					dataValues.put("payload_encoding", payload.encoding.name);
					dataValues.put("code", event.code);
					dataValues.put("num_attempts", zero);
					dataValues.put("inline", Boolean.valueOf(isInline));
					// A non-inline event row keeps an empty blob, and its bytes go to
					// event_payloads instead.
					dataValues.put("payload", isInline ? payloadBytes : new byte[0]);
					dataValues.put("product_id", event.productId);
					dataValues.put("pseudonymous_id", event.pseudonymousId);
					dataValues.put("experiment_ids_clear_blob", event.experimentIdsClearBlob);
					dataValues.put("experiment_ids_encrypted_blob", event.experimentIdsEncryptedBlob);
					long eventId = db.insert("events", null, dataValues);
					if (!isInline) {
						// Payloads larger than the row limit are split over event_payloads rows.
						int numBatches = (int) Math.ceil((double) payloadBytes.length / maxPayloadBytes);
						// For example, 2500 bytes with a 1000-byte limit gives ceil(2.5) = 3
						// chunks: [0,1000), [1000,2000) and [2000,2500). sequence_num starts at 1,
						// and the read path orders by it.
						for (int batchNum = 1; batchNum <= numBatches; batchNum++) {
							byte[] chunkBytes = Arrays.copyOfRange(payloadBytes, (batchNum - 1) * maxPayloadBytes, Math.min(batchNum * maxPayloadBytes, payloadBytes.length));
							ContentValues chunkValues = new ContentValues();
							chunkValues.put("event_id", Long.valueOf(eventId));
							chunkValues.put("sequence_num", Integer.valueOf(batchNum));
							chunkValues.put("bytes", chunkBytes);
							db.insert("event_payloads", null, chunkValues);
						}
					}

					// Each metadata entry becomes its own event_metadata row linked by the new
					// event id.
					for (Iterator iterator = Collections.unmodifiableMap(event.metadata).entrySet().iterator(); iterator.hasNext();) {
						Map.Entry entry = (Map.Entry) iterator.next();
						ContentValues metadataValues = new ContentValues();
						metadataValues.put("event_id", Long.valueOf(eventId));
						metadataValues.put("name", (String) entry.getKey());
						metadataValues.put("value", (String) entry.getValue());
						db.insert("event_metadata", null, metadataValues);
					}
					// On success the result is the new events row id.
					result = eventId;
				}

				return result;
			}
			case 4: {
				LocalEventStore eventStore = (LocalEventStore) this.primary;
				ArrayList results = (ArrayList) this.secondary;
				TransportDestination transportContext = (TransportDestination) this.tertiary;
				// Columns are read by position: 0 id, 1 transport name, 2 event time, 3 uptime, 4
				// encoding, 5 inline payload, 6 code, 7 inline flag, and 8–11 optional fields. The
				// query that produced the cursor must use this order.
				Cursor cursor = (Cursor) object;
				while (cursor.moveToNext()) {
					long id = cursor.getLong(0);
					boolean inline = cursor.getInt(7) != 0;
					EventBuilder builder = new EventBuilder();
					builder.metadata = new HashMap<>();
					String transportName = cursor.getString(1);
					if (transportName == null) {
						// A null transport name calls NullErrors.fail and ends the loop. Entries
						// already added stay in results.
						NullErrors.fail("Null transportName");
						break;
					}

					builder.transportName = transportName;
					builder.eventMillis = cursor.getLong(2);
					builder.uptimeMillis = cursor.getLong(3);
					if (inline) {
						String encodingName = cursor.getString(4);
						// A missing encoding name falls back to LocalEventStore.EMPTY_ENCODING.
						PayloadEncoding encoding = encodingName == null ? LocalEventStore.EMPTY_ENCODING : new PayloadEncoding(encodingName);
						byte[] blob = cursor.getBlob(5);
						builder.payload = new PayloadData(encoding, blob);
					} else {
						String encodingName = cursor.getString(4);
						PayloadEncoding encoding = encodingName == null ? LocalEventStore.EMPTY_ENCODING : new PayloadEncoding(encodingName);
						// Chunks come back ordered by sequence_num, so concatenating them restores
						// the stored payload order.
						Cursor chunkCursor = eventStore.getDatabase().query("event_payloads", new String[] {
								"bytes"
						}, "event_id = ?", new String[] {
								String.valueOf(id)
						}, null, null, "sequence_num");
						byte[] fullPayload;
						try {
							ArrayList payloadChunks = new ArrayList<>();
							int totalSize = 0;
							while (chunkCursor.moveToNext()) {
								byte[] chunk = chunkCursor.getBlob(0);
								payloadChunks.add(chunk);
								totalSize += chunk.length;
							}

							// A second pass copies each chunk after the previous ones; for
							// example, chunks of 1000, 1000 and 500 bytes fill one 2500-byte
							// array.
							fullPayload = new byte[totalSize];
							int destPos = 0;
							for (int chunkIndex = 0; chunkIndex < payloadChunks.size(); chunkIndex++) {
								byte[] chunk = (byte[]) payloadChunks.get(chunkIndex);
								System.arraycopy(chunk, 0, fullPayload, destPos, chunk.length);
								destPos += chunk.length;
							}
						} finally {
							chunkCursor.close();
						}
						builder.payload = new PayloadData(encoding, fullPayload);
					}

					// Nullable columns are copied only when present. Otherwise the builder keeps
					// its own defaults.
					if (!cursor.isNull(6)) {
						builder.code = cursor.getInt(6);
					}

					if (!cursor.isNull(8)) {
						builder.productId = cursor.getInt(8);
					}

					if (!cursor.isNull(9)) {
						builder.pseudonymousId = cursor.getString(9);
					}

					if (!cursor.isNull(10)) {
						builder.experimentIdsClear = cursor.getBlob(10);
					}

					if (!cursor.isNull(11)) {
						builder.experimentIdsEncrypted = cursor.getBlob(11);
					}

					EventRecord eventRecord = builder.build();
					// Each rebuilt event is paired with its row id and the passed transport
					// context.
					results.add(new StoredEventEntry(id, transportContext, eventRecord));
				}

				// Output goes only into the results list passed in.
				return null;
			}
			default: {
				LocalEventStore eventStore = (LocalEventStore) this.primary;
				// Maps each name from column 0 to its list of DroppedEvent entries, filled by the
				// loop below.
				HashMap dropped2ReasonAndCount = (HashMap) this.secondary;
				ClientMetricsBuilder metricsBuilder = (ClientMetricsBuilder) this.tertiary;
				ArrayList dropSummaries = (ArrayList) metricsBuilder.dropSummaries;
				Cursor cursor = (Cursor) object;
				eventStore.getClass();
				while (cursor.moveToNext()) {
					String string = cursor.getString(0);
					int reasonCode = cursor.getInt(1);
					// Codes 0–6 map to reasons. Any other code, such as 9, logs a warning and
					// stays REASON_UNKNOWN.
					EventDropReason reason = EventDropReason.REASON_UNKNOWN;
					if (reasonCode == 0) {
						reason = EventDropReason.REASON_UNKNOWN;
					} else if (reasonCode == 1) {
						reason = EventDropReason.MESSAGE_TOO_OLD;
					} else if (reasonCode == 2) {
						reason = EventDropReason.CACHE_FULL;
					} else if (reasonCode == 3) {
						reason = EventDropReason.PAYLOAD_TOO_BIG;
					} else if (reasonCode == 4) {
						reason = EventDropReason.MAX_RETRIES_REACHED;
					} else if (reasonCode == 5) {
						reason = EventDropReason.INVALID_PAYLOD;
					} else if (reasonCode == 6) {
						reason = EventDropReason.SERVER_ERROR;
					} else {
						Logging.warn("SQLiteEventStore", "%n is not valid. No matched LogEventDropped-Reason found. Treated it as REASON_UNKNOWN", reasonCode);
					}
					long droppedCount = cursor.getLong(2);
					// The first row for a name creates its list, so repeated names gather their
					// drops into one list.
					if (!dropped2ReasonAndCount.containsKey(string)) {
						dropped2ReasonAndCount.put(string, new ArrayList());
					}
					((List) dropped2ReasonAndCount.get(string)).add(new DroppedEvent(droppedCount, reason));
				}

				// One DropSummary per name, wrapping its event list as unmodifiable.
				for (Map.Entry entry : (Set<Map.Entry>) dropped2ReasonAndCount.entrySet()) {
					int defaultCount = DropSummary.DEFAULT_COUNT;
					new ArrayList<>();
					String key = (String) entry.getKey();
					List events = Collections.unmodifiableList((List) entry.getValue());
					dropSummaries.add(new DropSummary(key, events));
				}

				long now = eventStore.clock.now();
				SQLiteDatabase db = eventStore.getDatabase();
				db.beginTransaction();
				LastMetrics metrics;

				try {
					// Reads the stored last_metrics_upload_ms inside a transaction and pairs it
					// with the clock's current time.
					Cursor lastMetricsCursor = db.rawQuery("SELECT last_metrics_upload_ms FROM global_log_event_state LIMIT 1", new String[0]);

					try {
						lastMetricsCursor.moveToNext();
						long lastMetrics = lastMetricsCursor.getLong(0);
						metrics = new LastMetrics(lastMetrics, now);
					} finally {
						lastMetricsCursor.close();
					}
					db.setTransactionSuccessful();
				} finally {
					db.endTransaction();
				}

				metricsBuilder.metrics = metrics;
				long pageCount = eventStore.getDatabase().compileStatement("PRAGMA page_count").simpleQueryForLong();
				long dbSize = eventStore.getDatabase().compileStatement("PRAGMA page_size").simpleQueryForLong() * pageCount;
				// The size is measured as in kind 3, but the limit comes from StoreConfig.DEFAULT,
				// not from the store's config.
				long maxStorageBytes = StoreConfig.DEFAULT.maxStorageBytes;
				StorageLimit limit = new StorageLimit(dbSize, maxStorageBytes);
				metricsBuilder.storeMetrics = new StoreMetrics(limit);
				metricsBuilder.appId = (String) eventStore.appIdProvider.get();
				// The snapshot is assembled from the builder fields set above, with the drop
				// summaries wrapped unmodifiable.
				return new StoreSnapshot((LastMetrics) metricsBuilder.metrics, Collections.unmodifiableList(dropSummaries), (StoreMetrics) metricsBuilder.storeMetrics, (String) metricsBuilder.appId);
			}
		}
	}

	@Override
	public void onItemClick(View view, int position) {
		// Roles here: snapshot list adapter, hosting activity, and the fragment used to start
		// activities.
		BaseListAdapter listAdapter = (SnapshotAdapter) this.primary;
		FragmentActivity activity = (AppListActivity) this.secondary;
		Fragment fragment = (SnapshotFragment) this.tertiary;
		long currentTimeMillis = System.currentTimeMillis();
		// The last accepted click time lives in the view's tag, so each view is debounced on its
		// own.
		Object lastClickTime = view.getTag(ViewTagIds.last_click_time);
		// Ignore clicks that come within one second of the previous one.
		boolean tooFast = false;
		if (lastClickTime == null) {
			view.setTag(ViewTagIds.last_click_time, Long.valueOf(currentTimeMillis));
		} else {
			// For example, after a click accepted at 10,000 ms, a click at 10,400 is ignored and
			// the tag keeps 10,000. A click at 11,100 is 1100 ms later and is accepted.
			if (currentTimeMillis - (Long) lastClickTime < 1000L) {
				tooFast = true;
			}
			if (!tooFast) {
				view.setTag(ViewTagIds.last_click_time, Long.valueOf(currentTimeMillis));
			}
		}
		if (tooFast) {
			return;
		}

		SnapshotDiffItem item = (SnapshotDiffItem) listAdapter.getData().get(position);
		// An item with changes that is neither newly installed nor deleted opens the detail
		// activity under EXTRA_ENTITY. Otherwise the no-diff bottom sheet shows it under
		// EXTRA_DIFF_ITEM, tagged with its class name.
		if (!item.newInstalled && !item.deleted && !item.hasNoChanges()) {
			fragment.startActivity(new Intent(activity, SnapshotDetailActivity.class).putExtras(BundleKt.bundleOf(new Pair("EXTRA_ENTITY", item))));
			return;
		}
		BaseBottomSheetViewDialogFragment<SnapshotNoDiffView> dialogFragment = new SnapshotNoDiffBSDFragment();
		dialogFragment.setArguments(BundleKt.bundleOf(new Pair("EXTRA_DIFF_ITEM", item)));
		dialogFragment.show(activity.getSupportFragmentManager(), SnapshotNoDiffBSDFragment.class.getName());
	}

	@Override
	public Object execute() {
		// Roles here: scheduler, destination, and the event to store.
		EventScheduler scheduler = (EventScheduler) this.primary;
		TransportDestination destination = (TransportDestination) this.secondary;
		EventRecord event = (EventRecord) this.tertiary;
		LocalEventStore eventStore = scheduler.eventStore;
		EventPriority priority = destination.priority;
		String eventName = event.transportName;
		String backendName = destination.backendName;
		String tag = Logging.tag("SQLiteEventStore");
		// Level 3 is Log.DEBUG, so the message is built only when debug logging is enabled for the
		// tag.
		if (Log.isLoggable(tag, 3)) {
			Log.d(tag, "Storing event with priority=" + priority + ", name=" + eventName + " for destination " + backendName);
		}
		// Argument order matches what kind 3 expects: store, event, then destination. Scheduling
		// is requested only after inTransaction returns.
		eventStore.inTransaction(new SwitchTask2(eventStore, event, destination, 3));
		scheduler.workScheduler.schedule(destination, 1, false);
		return null;
	}

	@Override
	public Object apply2(TaskResult taskResult) {
		SuccessCallback callback = (SuccessCallback) this.primary;
		AtomicBoolean calledCallback = (AtomicBoolean) this.secondary;
		ResultHolder resultHolder = (ResultHolder) this.tertiary;

		// Success goes to onSuccess, and an error goes to onError. When neither applies, the first
		// such call only sets the flag, and a later one completes the holder's task with null.
		if (taskResult.isSuccess()) {
			callback.onSuccess(taskResult.getValue());
		} else if (taskResult.getError() != null) {
			callback.onError(taskResult.getError());
		} else if (calledCallback.getAndSet(true)) {
			((TaskResult) ((TaskSource) resultHolder.taskSource).task).complete(null);
		}

		// The same empty result is returned on every branch.
		return IconCache3.just(null);
	}

	@Override
	public boolean onItemLongClick(View view, int position) {
		BaseDetailFragment fragment = (BaseDetailFragment) this.primary;
		Context context = (Context) this.secondary;
		LibItemAdapter libItemAdapter = (LibItemAdapter) this.tertiary;
		LibItemEntry libItem = (LibItemEntry) libItemAdapter.getData().get(position);
		PackageRef libraryInfo = fragment.getViewModel().libraryInfo;
		// The package name comes from libraryInfo when present, otherwise from packageInfo.
		String packageName;
		if (libraryInfo != null) {
			packageName = libraryInfo.packageName;
		} else {
			PackageInfo packageInfo = fragment.getViewModel().packageInfo;
			packageName = (packageInfo != null ? packageInfo : null).packageName;
		}

		Map clickMenuMap = new LinkedHashMap();
		ArrayAdapter adapter = new ArrayAdapter(context, android.R.layout.simple_list_item_1);
		// A mutable holder is used because the name may be shortened below and is passed to the
		// menu actions.
		FlowSource libName = new FlowSource(0);
		String name = libItem.item.name;
		libName.value = name;

		if (fragment instanceof PermissionAnalysisFragment) {
			int index = StringSearch.indexOf(name, " ", 0, false, 6);
			// On the permission screen the name is cut at the first space found; for example,
			// "a.b.C extra" becomes "a.b.C".
			libName.value = index != -1 ? name.substring(0, index) : name;
		}

		boolean startsWithDot = ((String) libName.value).startsWith(".");
		Object shortName = libName.value;

		String componentName;
		// Names starting with a dot are expanded with the package name; for example, "pkg" plus
		// ".Main" gives "pkg.Main".
		if (startsWithDot) {
			componentName = packageName + shortName;
		} else {
			componentName = (String) shortName;
		}

		adapter.add(fragment.getString(android.R.string.copy));
		// Each key is the adapter position of the row just added, so ActionHandler can map a
		// tapped row to its action. Copy is always at position 0.
		clickMenuMap.put(adapter.getCount() - 1, new CopyAction(fragment, context, libName, libItem));
		if (!fragment.getViewModel().isStub && fragment instanceof NativeAnalysisFragment) {
			adapter.add(fragment.getString(R.string.lib_detail_elf_extract));
			clickMenuMap.put(adapter.getCount() - 1, new ItemAction(fragment, libItem, context, 2));

			// The ELF info entry appears only when an ELF type was detected, meaning the value is
			// not -1.
			if (libItem.item.elfInfo.elfType != -1) {
				adapter.add(fragment.getString(R.string.lib_detail_elf_info));
				clickMenuMap.put(adapter.getCount() - 1, new ItemAction(packageName, libItem, fragment, 3));
			}
		}

		// Reference statistics are offered only for names that do not start with a dot.
		if (fragment instanceof ReferenceStatisticsFragment && !((String) libName.value).startsWith(".")) {
			adapter.add(fragment.getString(R.string.tab_lib_reference_statistics));
			clickMenuMap.put(adapter.getCount() - 1, new ItemAction(libItem, libName, fragment, 4));
		}

		// Integration entries are skipped for split or stub packages.
		if (!fragment.getViewModel().isSplit && !fragment.getViewModel().isStub) {
			boolean hideIfSuggested = fragment instanceof ComponentsAnalysisFragment;

			if (hideIfSuggested && BlockerIntegration.enabled) {
				// The component list is loaded on the first long press and cached on the fragment,
				// so later presses reuse it.
				if (fragment.blockerComponents == null) {
					boolean enabled = BlockerIntegration.enabled;
					fragment.blockerComponents = BlockerIntegration.loadComponents(context, packageName);
				}

				List components = fragment.blockerComponents;
				// True when the component list is known and the component is not in it.
				boolean notBlocked;
				if (components != null) {
					notBlocked = true;
					Iterator iterator = components.iterator();
					while (iterator.hasNext()) {
						ShareCmpInfo.Component component = (ShareCmpInfo.Component) iterator.next();
						// The first integration matches on the full component name.
						if (ConversionUtils.areEqual(component.name, componentName)) {
							notBlocked = false;
							break;
						}
					}
				} else {
					// With no list available, the entry reads as unblock.
					notBlocked = false;
				}

				adapter.add(fragment.getString(notBlocked ? R.string.integration_blocker_menu_block : R.string.integration_blocker_menu_unblock));
				clickMenuMap.put(adapter.getCount() - 1, new IntegrationAction(context, packageName, libName, fragment, notBlocked, position, componentName, 0));
			}

			if (hideIfSuggested && MonkeyKingIntegration.enabled) {
				if (fragment.monkeyKingComponents == null) {
					boolean enabled = MonkeyKingIntegration.enabled;
					fragment.monkeyKingComponents = MonkeyKingIntegration.loadComponents(context, packageName);
				}

				List components = fragment.monkeyKingComponents;
				boolean notBlocked;
				if (components != null) {
					notBlocked = true;
					Iterator shareIterator = components.iterator();
					while (shareIterator.hasNext()) {
						ShareCmpInfo.Component component = (ShareCmpInfo.Component) shareIterator.next();
						// The second integration matches on the holder's name, short or truncated,
						// not on the full component name.
						if (ConversionUtils.areEqual(component.name, libName.value)) {
							notBlocked = false;
							break;
						}
					}
				} else {
					notBlocked = false;
				}

				if (notBlocked) {
					adapter.add(fragment.getString(R.string.integration_monkey_king_menu_block));
				} else {
					adapter.add(fragment.getString(R.string.integration_monkey_king_menu_unblock));
				}

				clickMenuMap.put(adapter.getCount() - 1, new IntegrationAction(context, packageName, libName, fragment, notBlocked, position, componentName, 1));
			}

			// The editor entry is added only in mode 2 with the integration enabled.
			if (fragment.getMode() == 2 && AnywhereIntegration.enabled) {
				adapter.add(fragment.getString(R.string.integration_anywhere_menu_editor));
				clickMenuMap.put(adapter.getCount() - 1, new ItemAction(context, packageName, libName, 5));
			}
		}

		ActionHandler actionHandler = new ActionHandler(0, clickMenuMap);
		new MaterialAlertDialogBuilder(context).setAdapter(adapter, actionHandler).show();
		// Returning true reports the long click as handled.
		return true;
	}
}
