/*
 * Shows the apps that differ from the chosen snapshot, under a dashboard header, and keeps the
 * list current. The shared SnapshotViewModel drives it: a new timestamp runs showSnapshot, which
 * starts the comparison, and each published diff list runs updateItems, which filters and counts
 * it. Package changes are collected into a queue that survives view recreation and is drained on
 * the IO dispatcher. Saving goes through ShootService, bound while the view exists: the page
 * starts it with computeSnapshot, and ShootListener receives progress and the save time on the
 * service's thread and hands them to the main thread.
 */
package com.ixrara.libchecker.features.snapshot.ui;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Binder;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.view.MenuProvider;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.brilavia.android.apksearcher.R;
import com.brilavia.android.apksearcher.databinding.FragmentSnapshotBinding;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.ixrara.libchecker.features.album.ui.AlbumActivity;
import com.ixrara.libchecker.features.home.ui.AppListActivity;
import com.ixrara.libchecker.features.snapshot.detail.bean.SnapshotDiffItem;
import com.ixrara.libchecker.services.ShootService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.JvmClassMappingKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import unnamed.AdvancedMenuView;
import unnamed.AppSettings;
import unnamed.FlagsHolder;
import unnamed.LibViewModel;
import unnamed.PackageBroadcastLoopState;
import unnamed.PackageDequeueCoroutine;
import unnamed.RemoteCallbackApi;
import unnamed.ShootServiceApi;
import unnamed.SnapshotAdapter;
import unnamed.SnapshotDashboardView;
import unnamed.SnapshotDeleteClickListener;
import unnamed.SnapshotLoadCoroutine;
import unnamed.SnapshotTabSupplier;
import unnamed.SnapshotViewModel;
import unnamed.SwitchTask2;

/**
 * The snapshot page of the app-analysis screen: the apps that are new, removed or updated since
 * the chosen snapshot, under a dashboard that tells when it was taken and the counts (a click on it
 * chooses another snapshot). The list keeps up with package changes; the menu saves a snapshot of
 * the apps installed now, through ShootService, and opens the advanced menu.
 */
public class SnapshotFragment extends Fragment {
    public FragmentSnapshotBinding binding;
    public final SnapshotAdapter adapter = new SnapshotAdapter(0);
    public SnapshotViewModel viewModel;
    /** The package changes waiting for PackageDequeueCoroutine (PackageChange). */
    public final Lazy packageQueueLazy = LazyKt.lazy(LinkedBlockingQueue::new);
    /** The view model the pages share with the screen (activityViewModels). */
    private final Lazy viewModelLazy = new ViewModelLazy(JvmClassMappingKt.getKotlinClass(SnapshotViewModel.class),
            new SnapshotTabSupplier(this, 0), new SnapshotTabSupplier(this, 2), new SnapshotTabSupplier(this, 1));
    /**
     * The activity's LibViewModel, shared with the screen that hosts this page.
     */
    private LibViewModel homeViewModel;
    public SnapshotDashboardView dashboard;
    private ShootServiceApi shootBinder;
    /**
     * Carries ShootListener's callbacks over to the main thread, where the views may be touched.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * One listener per page, so the same object is registered on connect and unregistered in
     * onDestroyView.
     */
    private final ShootListener shootListener = new ShootListener();
    private final ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // A host that hands no binder (a test's) leaves the page without the service.
            if (service == null) {
                return;
            }
            // queryLocalInterface returns the object attached under this descriptor in this
            // process, which the cast relies on.
            shootBinder = (ShootServiceApi) service.queryLocalInterface("com.ixrara.libchecker.services.IShootService");
            try {
                // Registering first lets the service report the progress and the save time; if a
                // snapshot is already running when the page binds, the indicator shows at once
                // instead of waiting for the next progress call.
                shootBinder.registerOnShootListener(shootListener);
                if (shootBinder.isShooting() && binding != null) {
                    binding.progressIndicator.show();
                }
            } catch (RemoteException e) {
                // With registration failed the page acts as unbound, and saveCurrent then does
                // nothing.
                shootBinder = null;
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Cleared so saveCurrent and onDestroyView never call a binder whose service has gone.
            shootBinder = null;
        }
    };

    /**
     * The lazy resolves on its first call; onViewCreated keeps the result in viewModel.
     */
    public SnapshotViewModel snapshotViewModel() {
        return (SnapshotViewModel) viewModelLazy.getValue();
    }

    public LibViewModel getHomeViewModel() {
        return homeViewModel;
    }

    public ViewBinding getBinding() {
        return binding;
    }

    /**
     * Throws when called before onCreateView or after onDestroyView, while binding is null.
     */
    public FragmentSnapshotBinding requireBinding() {
        if (binding == null) {
            throw new IllegalStateException("The snapshot page has no view");
        }
        return binding;
    }

    /** Scrolls the list to the item at this position. */
    public void setSelection(int position) {
        requireBinding().list.scrollToPosition(position);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentSnapshotBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        viewModel = snapshotViewModel();
        homeViewModel = new ViewModelProvider(requireActivity()).get(LibViewModel.class);
        dashboard = new SnapshotDashboardView(requireContext());
        // Each click shows a new sheet under the child fragment manager, tagged with its class
        // name.
        dashboard.setOnClickListener(v -> new TimeNodeBottomSheetDialogFragment().show(getChildFragmentManager(), TimeNodeBottomSheetDialogFragment.class.getName()));
        adapter.addHeaderView(dashboard);
        binding.list.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.list.setAdapter(adapter);
        adapter.setOnItemClickListener((quickAdapter, itemView, position) ->
                new SwitchTask2(adapter, requireActivity(), this, 0).onItemClick(itemView, position));

        // All observers follow the view's lifecycle, so none runs after onDestroyView has nulled
        // binding.
        viewModel.timestamp.observe(getViewLifecycleOwner(), this::showSnapshot);
        viewModel.eventSink.observe(getViewLifecycleOwner(), items -> updateItems());
        // Comparing shows child 0; otherwise child 1, which is also the one showSnapshot shows
        // when there is no snapshot.
        viewModel.comparing.observe(getViewLifecycleOwner(), comparing -> binding.viewFlipper.setDisplayedChild(comparing ? 0 : 1));
        viewModel.snapshotAppsCount.observe(getViewLifecycleOwner(), count ->
                dashboard.getContainer().appsCount.setText(getString(R.string.snapshot_apps_count, count)));
        // The menu items are there only while the page is resumed and go away with its view.
        requireActivity().addMenuProvider(new SnapshotMenu(), getViewLifecycleOwner(), Lifecycle.State.RESUMED);
        // BIND_AUTO_CREATE creates the service when needed; the binding is undone in
        // onDestroyView.
        requireContext().bindService(new Intent(requireContext(), ShootService.class), connection, Context.BIND_AUTO_CREATE);

        // Package changes queue up while the page is there; PackageDequeueCoroutine compares each
        // with the snapshot.
        LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner());
        // The queue lives in a field, not in the view, so changes that are queued but not yet
        // handled survive a view recreation.
        LinkedBlockingQueue<Object> queue = (LinkedBlockingQueue<Object>) packageQueueLazy.getValue();
        // The collector runs on the lifecycle scope's own dispatcher and the consumer on IO, so
        // the queue is filled and drained on different threads, which LinkedBlockingQueue allows.
        // Both coroutines are cancelled when the view is destroyed.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (coroutineScope, continuation) ->
                PackageBroadcastLoopState.events.collect((change, emitted) -> {
                    queue.add(change);
                    return Unit.INSTANCE;
                }, continuation));
        BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new PackageDequeueCoroutine(this, null));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Marks this page as the selected one in the shared view model each time it comes back.
        homeViewModel.selectedFragment = this;
        // The album may have restored or deleted snapshots meanwhile.
        long timestamp = AppSettings.INSTANCE.snapshotTimestamp();
        // The timestamp is set only when it differs, since setting it reruns showSnapshot and
        // restarts the comparison. Comparing the boxed value with a long unboxes it, so the values
        // are compared, not the objects; an unset value with 0 stored leads to the empty state.
        if (viewModel.timestamp.getValue() == null || viewModel.timestamp.getValue() != timestamp) {
            viewModel.timestamp.setValue(timestamp);
        }
    }

    @Override
    public void onDestroyView() {
        // The listener is unregistered while the binder is still usable, before unbindService; a
        // failure there is ignored.
        if (shootBinder != null) {
            try {
                shootBinder.unregisterOnShootListener(shootListener);
            } catch (RemoteException e) {
                // The service is gone already.
            }
            shootBinder = null;
        }
        requireContext().unbindService(connection);
        super.onDestroyView();
        // Nulled after super, so callbacks that are posted later see no view and do nothing.
        binding = null;
    }

    /** Shows the snapshot taken at this time (0: none yet) and compares it with the apps now. */
    private void showSnapshot(long timestamp) {
        SnapshotDashboardView.Container container = dashboard.getContainer();
        // System props are cleared on every change, so a previous snapshot's never stays on the
        // dashboard.
        container.setSystemProps(Collections.emptyList());
        // 0 means no snapshot has been taken: the dashboard is blanked, the list emptied, child 1
        // shown, and no comparison runs.
        if (timestamp == 0L) {
            container.timestamp.setText(R.string.snapshot_no_snapshot);
            container.appsCount.setText("");
            container.counts.setText("");
            container.emptyText.setText("");
            adapter.setList(Collections.emptyList());
            binding.viewFlipper.setDisplayedChild(1);
            return;
        }
        container.timestamp.setText(getString(R.string.snapshot_current_timestamp, SnapshotViewModel.formatTimestamp(timestamp)));
        // The comparison runs in the view model and publishes through eventSink; the coroutine
        // below gets the dashboard and the timestamp and is cancelled with the view.
        viewModel.compareDiff(timestamp);
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                new SnapshotLoadCoroutine(dashboard, this, timestamp, null));
    }

    /** Lists what differs from the snapshot, less what the advanced menu hides, with the counts. */
    public void updateItems() {
        // Called both by the eventSink observer and on closing the advanced menu, so it reads the
        // current value rather than taking the list as an argument.
        List<SnapshotDiffItem> items = (List<SnapshotDiffItem>) viewModel.eventSink.getValue();
        // Null before the first comparison, or when the menu is closed after the view has gone.
        if (items == null || binding == null) {
            return;
        }
        // The flag is read on every call, so a change in the advanced menu counts from the next
        // call on.
        boolean hideNoComponentChanges = (FlagsHolder.INSTANCE.getFlags() & FlagsHolder.SNAPSHOT_HIDE_NO_COMPONENT_CHANGES) != 0;
        ArrayList<Object> shown = new ArrayList<>();
        int added = 0;
        int removed = 0;
        int changed = 0;
        // Every item is counted, hidden ones included, so the counts are totals. Example with the
        // hide flag set: one new app, one changed only in version, one changed in a service give
        // counts 1 added, 0 removed, 2 changed, and 2 rows shown.
        for (SnapshotDiffItem item : items) {
            // newInstalled is checked first, so an item marked both new and deleted counts as
            // added.
            if (item.newInstalled) {
                added++;
            } else if (item.deleted) {
                removed++;
            } else {
                changed++;
            }
            if (!hideNoComponentChanges || item.newInstalled || item.deleted || hasComponentChanges(item)) {
                shown.add(item);
            }
        }
        adapter.setList(shown);
        SnapshotDashboardView.Container container = dashboard.getContainer();
        container.counts.setText(SnapshotAdapter.counts(requireContext(), added, removed, changed, 0));
        // The empty text appears only when there are no items at all, not when the filter hides
        // all of them.
        container.emptyText.setText(items.isEmpty() ? getString(R.string.snapshot_empty_list_title) : "");
    }

    /** Whether any library, component, permission or metadata of the app differs. */
    private static boolean hasComponentChanges(SnapshotDiffItem item) {
        // Label, version, ABI, API levels and size are left out, so an app that changed only in
        // these counts as having no component changes.
        return item.nativeLibDiff.changed() || item.servicesDiff.changed() || item.activitiesDiff.changed()
                || item.receiversDiff.changed() || item.providersDiff.changed() || item.permissionsDiff.changed()
                || item.metadataDiff.changed();
    }

    /**
     * Starts the snapshot the dialog chose: dropPrevious deletes the snapshot compared with until
     * now once the new one is saved.
     */
    public static void handleDialogChoice(SnapshotFragment fragment, ShootServiceApi shootBinder, boolean dropPrevious) {
        // The indicator restarts at 0 without animation, so progress from an earlier snapshot is
        // not shown; it is hidden again if the call fails.
        if (fragment.binding != null) {
            fragment.binding.progressIndicator.setProgressCompat(0, false);
            fragment.binding.progressIndicator.show();
        }
        try {
            shootBinder.computeSnapshot(dropPrevious);
        } catch (RemoteException e) {
            if (fragment.binding != null) {
                fragment.binding.progressIndicator.hide();
            }
        }
    }

    /** Saves a snapshot; with one taken already, asks first whether to keep that one. */
    private void saveCurrent() {
        // A local copy: the dialog's buttons get this binder even if the field is cleared
        // meanwhile; with no service connected, the save item does nothing.
        ShootServiceApi binder = shootBinder;
        if (binder == null) {
            return;
        }
        // With no snapshot taken there is nothing to keep, so the snapshot starts at once without
        // dropping one.
        if (AppSettings.INSTANCE.snapshotTimestamp() == 0L) {
            handleDialogChoice(this, binder, false);
            return;
        }
        // Both buttons go to SnapshotDeleteClickListener with this binder, told apart by its last
        // argument.
        new MaterialAlertDialogBuilder(requireContext())
                .setTitle(R.string.dialog_title_keep_previous_snapshot)
                .setMessage(R.string.dialog_message_keep_previous_snapshot)
                .setPositiveButton(R.string.snapshot_keep, new SnapshotDeleteClickListener(this, binder, 0))
                .setNegativeButton(R.string.array_snapshot_discard, new SnapshotDeleteClickListener(this, binder, 1))
                .show();
    }

    /** The advanced menu: its options are kept as they are checked and the list follows them. */
    private void showAdvancedMenu() {
        BottomSheetDialog dialog = new BottomSheetDialog(requireContext());
        AdvancedMenuView menu = new AdvancedMenuView(requireContext());
        // Each switch is tied to one bit of FlagsHolder's flags.
        menu.addSwitchItem(R.string.snapshot_menu_diff_highlight, FlagsHolder.SNAPSHOT_DIFF_HIGHLIGHT);
        menu.addSwitchItem(R.string.snapshot_menu_hide_no_component_changes, FlagsHolder.SNAPSHOT_HIDE_NO_COMPONENT_CHANGES);
        menu.addSwitchItem(R.string.snapshot_menu_show_update_time, FlagsHolder.SNAPSHOT_SHOW_UPDATE_TIME);
        menu.addSwitchItem(R.string.snapshot_menu_use_iec_units, FlagsHolder.SNAPSHOT_USE_IEC_UNITS);
        dialog.setContentView(menu);
        // Runs however the sheet closes; updateItems applies the hide filter again, and
        // notifyDataSetChanged binds again the rows that were drawn under the old flags.
        dialog.setOnDismissListener(d -> {
            updateItems();
            adapter.notifyDataSetChanged();
        });
        dialog.show();
    }

    /** The toolbar's save and advanced menu items while the page is shown. */
    private final class SnapshotMenu implements MenuProvider {
        @Override
        public void onCreateMenu(@NonNull Menu menu, @NonNull MenuInflater menuInflater) {
            // Inflated each time the host builds its menu while the page is resumed.
            menuInflater.inflate(R.menu.snapshot_menu, menu);
        }

        @Override
        public boolean onMenuItemSelected(@NonNull MenuItem menuItem) {
            int id = menuItem.getItemId();
            if (id == R.id.snapshot_save) {
                saveCurrent();
                return true;
            }
            if (id == R.id.snapshot_album) {
                startActivity(new Intent(requireContext(), AlbumActivity.class));
                return true;
            }
            if (id == R.id.snapshot_advanced) {
                showAdvancedMenu();
                return true;
            }
            // False leaves other items to the host's other menu providers.
            return false;
        }
    }

    /**
     * Told by the service, from its worker thread, how far a snapshot is and when it was saved: the
     * page then compares with the new snapshot, from the top of its list.
     */
    private final class ShootListener extends Binder implements RemoteCallbackApi {
        ShootListener() {
            // Attaching this descriptor makes queryLocalInterface on this binder return the
            // listener itself within the process.
            attachInterface(this, "com.ixrara.libchecker.services.OnShootListener");
        }

        @Override
        public void notifyCode(int code) {
            // The binding is checked inside the posted task, because the view can be destroyed
            // between the post and the run.
            handler.post(() -> {
                if (binding != null) {
                    binding.progressIndicator.setProgressCompat(code, true);
                }
            });
        }

        @Override
        public void notifyTimestamp(long timestamp) {
            handler.post(() -> {
                if (binding == null) {
                    return;
                }
                // A non-null binding means the view exists, so getViewLifecycleOwner below does
                // not throw. Setting the timestamp reruns showSnapshot for the new snapshot.
                binding.progressIndicator.hide();
                viewModel.timestamp.setValue(timestamp);
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        new PackageDequeueCoroutine(AppListActivity.PAGE_SNAPSHOT, null, SnapshotFragment.this));
            });
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
