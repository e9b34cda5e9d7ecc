/*
 * Builds a message dialog describing one native library inside an installed package's APK. The
 * package name, the library's path and the rule icon are read lazily from the fragment's arguments
 * through ElfDetailArgumentProvider. onCreateDialog looks up the package and opens the APK file
 * that DetailViewModel.apkHolding gives for it. It finds the entry at that path, parses it with
 * ElfInfo and appends the type, page size, uncompressed size and storage method under the path. A
 * failure at any step is appended as text instead, so the dialog opens either way.
 */
package com.ixrara.libchecker.features.applist.detail.ui;

import android.app.Dialog;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.brilavia.android.apksearcher.R;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.ixrara.libchecker.utils.elf.ElfInfo;

import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import kotlin.Lazy;
import kotlin.LazyKt;

import unnamed.DetailViewModel;
import unnamed.DiffRenderer;
import unnamed.ElfDetailArgumentProvider;

/**
 * The ELF information of a native library (arguments: the package, the library's path in its APK
 * and the icon of its rule): its type, the page size it was built for and how the APK stores it.
 */
public final class ELFDetailDialogFragment extends DialogFragment {
    /**
     * Each value is read on its first getValue(); the provider's second argument (0, 1, 2) tells
     * the three values apart.
     */
    public final Lazy packageName = LazyKt.lazy(new ElfDetailArgumentProvider(this, 0));
    public final Lazy elfPath = LazyKt.lazy(new ElfDetailArgumentProvider(this, 1));
    public final Lazy ruleIcon = LazyKt.lazy(new ElfDetailArgumentProvider(this, 2));

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        String path = (String) elfPath.getValue();
        // The path heads the message, so it is shown even when reading the library fails.
        StringBuilder text = new StringBuilder(path);
        try {
            PackageInfo info = DiffRenderer.getPackageInfo((String) packageName.getValue(), 0, 0);
            try (ZipFile zip = new ZipFile(DetailViewModel.apkHolding(info.applicationInfo, path))) {
                ZipEntry entry = zip.getEntry(path);
                // STORED means the entry sits uncompressed in the APK; any other method is
                // reported as compressed.
                boolean stored = entry.getMethod() == ZipEntry.STORED;
                ElfInfo elf;
                try (InputStream in = zip.getInputStream(entry)) {
                    elf = ElfInfo.read(in, false);
                }
                text.append("\nType: ").append(elf.elfType)
                        .append("\nPage size: ").append(elf.pageSize)
                        .append("\nSize: ").append(entry.getSize())
                        .append("\nStored: ").append(stored ? "uncompressed" : "compressed");
            }
        } catch (Exception e) {
            // Catches everything: a missing package, an unreadable APK, a path absent from the
            // archive (entry is then null and getMethod throws), or a parse error. The exception's
            // text follows whatever was already written.
            text.append('\n').append(e);
        }
        // The rule icon argument is unboxed to a drawable resource id for setIcon.
        return new MaterialAlertDialogBuilder(requireContext())
                .setIcon((Integer) ruleIcon.getValue())
                .setTitle(R.string.lib_detail_elf_info)
                .setMessage(text)
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }
}
