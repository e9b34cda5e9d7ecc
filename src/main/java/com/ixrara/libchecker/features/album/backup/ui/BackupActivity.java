/*
 * Hosts a preference screen with a backup entry and a restore entry, each of which opens the
 * system document picker. Backup reads every time node and its snapshot rows from the DAO on the
 * IO dispatcher, turns each row into a Snapshot protobuf message, and writes the messages into the
 * chosen file. Restore opens the chosen file and hands the stream to SnapshotRestoreJob on the IO
 * dispatcher. Both paths show a loading dialog first and report a success flag to the same
 * completion handler.
 */
package com.ixrara.libchecker.features.album.backup.ui;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.preference.PreferenceFragmentCompat;

import com.brilavia.android.apksearcher.R;
import com.brilavia.android.apksearcher.databinding.ActivityBackupBinding;
import com.ixrara.libchecker.protocol.Snapshot;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.JvmClassMappingKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import unnamed.BaseActivity;
import unnamed.ClickAction;
import unnamed.ContinuationHandler;
import unnamed.Converter;
import unnamed.LazyValue;
import unnamed.LoadingDialog;
import unnamed.NfcIconProvider;
import unnamed.SnapshotItem;
import unnamed.SnapshotRestoreJob;
import unnamed.SnapshotViewModel;
import unnamed.TimeStampItem;

/**
 * Backup and restore of the snapshots (BackupFragment on R.xml.album_backup).
 */
public class BackupActivity extends BaseActivity {
    public ActivityBackupBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before setSupportActionBar, which takes its toolbar; after that
        // call getSupportActionBar is non-null.
        binding = ActivityBackupBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle(R.string.album_item_backup_restore_title);
        // Only on a first creation: after a configuration change the fragment manager restores the
        // existing BackupFragment, and replacing it again would build a second one.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, new BackupFragment()).commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The Up arrow just closes this activity instead of navigating to a parent.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Backs all snapshots up to a file the user picks, as length-delimited Snapshot messages, and
     * restores them from such a file (SnapshotRestoreJob).
     */
    public static class BackupFragment extends PreferenceFragmentCompat {
        /**
         * Set in onCreatePreferences; the backup and restore callbacks read it, so they rely on
         * that method having run.
         */
        private SnapshotViewModel viewModel;
        /** The fragment's own view model (viewModels): its store owner is the fragment. */
        private final LazyValue owner = NfcIconProvider.createLazy(3, () -> this);
        /**
         * ViewModelLazy creates the view model on the first getValue and returns that same
         * instance afterwards.
         */
        private final Lazy viewModelLazy = new ViewModelLazy(JvmClassMappingKt.getKotlinClass(SnapshotViewModel.class),
                () -> ((ViewModelStoreOwner) owner.getValue()).getViewModelStore(), this::getDefaultViewModelProviderFactory,
                new ClickAction(2, this, owner));
        /**
         * Launchers have to be registered before the fragment is created, hence field
         * initializers; for CreateDocument the launch argument is the suggested file name.
         */
        private final ActivityResultLauncher<String> backupLauncher =
                registerForActivityResult(new ActivityResultContracts.CreateDocument("application/octet-stream"), this::backup);
        private final ActivityResultLauncher<String[]> restoreLauncher =
                registerForActivityResult(new ActivityResultContracts.OpenDocument(), this::restore);

        @Override
        public void onCreatePreferences(@Nullable Bundle savedInstanceState, @Nullable String rootKey) {
            setPreferencesFromResource(R.xml.album_backup, rootKey);
            viewModel = (SnapshotViewModel) viewModelLazy.getValue();
            findPreference("backup").setOnPreferenceClickListener(preference -> {
                // Locale.ROOT keeps the date digits ASCII whatever the device locale, so names
                // like snapshot-backup-yyyyMMdd-HHmmss.bin sort by time.
                backupLauncher.launch("snapshot-backup-" + new SimpleDateFormat("yyyyMMdd-HHmmss", Locale.ROOT).format(new Date()) + ".bin");
                return true;
            });
            findPreference("restore").setOnPreferenceClickListener(preference -> {
                // Any file type is offered; nothing here checks the file's content before the
                // restore job reads it.
                restoreLauncher.launch(new String[]{"*/*"});
                return true;
            });
        }

        /**
         * What a backup or restore ends with: a failure is told by a toast; the loading dialog is
         * dismissed either way (ContinuationHandler kind 1).
         */
        private Converter onFinished(LoadingDialog dialog) {
            return new ContinuationHandler(1, this, dialog);
        }

        /** Writes the snapshots of every time node to the file, oldest last. */
        private void backup(Uri uri) {
            // The picker yields null when the user cancels, and then no dialog is shown.
            if (uri == null) {
                return;
            }
            LoadingDialog dialog = new LoadingDialog(requireContext());
            dialog.show();
            Converter finished = onFinished(dialog);
            // Taken on the main thread before the coroutine starts, because requireContext throws
            // if the fragment is detached while the IO work runs.
            Context context = requireContext().getApplicationContext();
            // Runs in the fragment's lifecycle scope, so leaving the fragment cancels the backup.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> {
                boolean success;
                // try-with-resources closes the output stream on success and on failure alike.
                try (OutputStream stream = context.getContentResolver().openOutputStream(uri)) {
                    for (TimeStampItem node : viewModel.repository.dao.getTimeStamps()) {
                        for (SnapshotItem item : viewModel.repository.dao.getSnapshots(node.timestamp)) {
                            // Each message is preceded by its length, so a reader can split the
                            // stream back into separate snapshots.
                            toSnapshot(item).writeDelimitedTo(stream);
                        }
                    }
                    success = true;
                } catch (IOException | RuntimeException e) {
                    success = false;
                }
                // Copied into a local that is never reassigned because the lambda below can only
                // capture effectively final variables, and success is assigned in two places.
                boolean result = success;
                // The completion handler runs on the main dispatcher because it dismisses the
                // dialog and may show a toast.
                BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, (mainScope, mainContinuation) -> finished.invoke(result));
                return Unit.INSTANCE;
            });
        }

        /** Reads the snapshots of the file back in (SnapshotRestoreJob). */
        private void restore(Uri uri) {
            // Null means the picker was cancelled.
            if (uri == null) {
                return;
            }
            LoadingDialog dialog = new LoadingDialog(requireContext());
            dialog.show();
            Converter finished = onFinished(dialog);
            InputStream stream;
            try {
                // The file is opened on the main thread; a missing or unreadable document surfaces
                // as an IOException here.
                stream = requireContext().getContentResolver().openInputStream(uri);
            } catch (IOException e) {
                // Reported through the same handler, so the dialog is dismissed even when no job
                // starts.
                finished.invoke(false);
                return;
            }
            // The job gets the same completion handler, so its outcome ends the same way as a
            // backup.
            SnapshotRestoreJob job = new SnapshotRestoreJob(stream, viewModel, finished, requireContext());
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> job.invokeSuspend(continuation));
        }

        /**
         * Copies each stored field of a snapshot row one to one into the protobuf message.
         */
        private static Snapshot toSnapshot(SnapshotItem item) {
            return Snapshot.newBuilder()
                    .setPackageName(item.packageName)
                    .setTimeStamp(item.timeStamp)
                    .setLabel(item.label)
                    .setVersionName(item.versionName)
                    .setVersionCode(item.versionCode)
                    .setInstalledTime(item.installedTime)
                    .setLastUpdatedTime(item.lastUpdatedTime)
                    .setIsSystem(item.isSystem)
                    .setAbi(item.abi)
                    .setTargetApi(item.targetApi)
                    .setNativeLibs(item.nativeLibs)
                    .setServices(item.services)
                    .setActivities(item.activities)
                    .setReceivers(item.receivers)
                    .setProviders(item.providers)
                    .setPermissions(item.permissions)
                    .setMetadata(item.metadata)
                    .setPackageSize(item.packageSize)
                    .setCompileSdk(item.compileSdk)
                    .setMinSdk(item.minSdk)
                    .build();
        }
    }
}
