/*
 * Runs one long-press action chosen by kind, casting the three untyped arguments to the types that
 * kind expects; a mismatch fails with a ClassCastException. Extraction and the ELF dialog both use
 * elfPath to find the library inside the APK, and every branch returns Unit so the class can serve
 * as a Kotlin zero-argument function.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.widget.Toast;

import com.brilavia.android.apksearcher.R;
import com.ixrara.libchecker.features.applist.detail.ui.ELFDetailDialogFragment;
import com.ixrara.libchecker.features.applist.detail.ui.base.BaseDetailFragment;
import com.ixrara.libchecker.features.applist.detail.ui.impl.NativeAnalysisFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import kotlin.jvm.functions.Function0;

/**
 * The items of a row's long-press menu that act on the row, by kind: 2 extracts the native library
 * from the APK, 3 shows its ELF information, 4 opens the apps that use the same library, 5 opens
 * the activity in Anywhere-'s editor. The three arguments are those the kind's menu item gives.
 */
public final class ItemAction implements Function0 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public ItemAction(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Kind 5 and any kind other than 2, 3 or 4 take the default branch.
        switch (kind) {
            case 2: {
                BaseDetailFragment fragment = (BaseDetailFragment) first;
                LibItemEntry entry = (LibItemEntry) second;
                Context context = (Context) third;
                String path = elfPath(fragment, entry);
                File target = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), entry.item.name);
                // The APK to open is chosen from the application info and the entry path.
                try (ZipFile zip = new ZipFile(DetailViewModel.apkHolding(fragment.getViewModel().packageInfo.applicationInfo, path))) {
                    ZipEntry zipEntry = zip.getEntry(path);
                    // Creates the directory if it is missing; the result is not checked, so a
                    // failure shows up when the output stream opens.
                    target.getParentFile().mkdirs();
                    try (InputStream in = zip.getInputStream(zipEntry); OutputStream out = new FileOutputStream(target)) {
                        byte[] buffer = new byte[8192];
                        // Copies in 8 KB chunks until read returns -1; a read of 0 writes nothing
                        // and the loop reads again.
                        for (int n = in.read(buffer); n >= 0; n = in.read(buffer)) {
                            out.write(buffer, 0, n);
                        }
                    }
                    // Reached only after both streams are closed, so the file is complete when the
                    // success toast names its path.
                    Toast.makeText(context, context.getString(R.string.lib_detail_elf_extract_success, target.getPath()), Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    // Any failure in opening the APK, reading the entry or writing the file ends
                    // here with the failure toast instead of propagating.
                    Toast.makeText(context, R.string.lib_detail_elf_extract_failed, Toast.LENGTH_SHORT).show();
                }
                break;
            }
            case 3: {
                String packageName = (String) first;
                LibItemEntry entry = (LibItemEntry) second;
                BaseDetailFragment fragment = (BaseDetailFragment) third;
                ELFDetailDialogFragment dialog = new ELFDetailDialogFragment();
                Bundle arguments = new Bundle();
                arguments.putString("android.intent.extra.PACKAGE_NAME", packageName);
                arguments.putString("EXTRA_ELF_PATH", elfPath(fragment, entry));
                // Uses the matched rule's icon, or the placeholder when the entry has no chip.
                arguments.putInt("EXTRA_RULE_ICON", entry.chip != null ? entry.chip.iconRes : R.drawable.ic_sdk_placeholder);
                dialog.setArguments(arguments);
                dialog.show(fragment.getChildFragmentManager(), ELFDetailDialogFragment.class.getName());
                break;
            }
            case 4: {
                LibItemEntry entry = (LibItemEntry) first;
                FlowSource libName = (FlowSource) second;
                BaseDetailFragment fragment = (BaseDetailFragment) third;
                // Opens the reference list by class name, passing the library name and this
                // fragment's mode as the reference type.
                fragment.startActivity(new Intent()
                        .setClassName(fragment.requireContext(), "com.ixrara.libchecker.features.statistics.ui.LibReferenceActivity")
                        .putExtra("EXTRA_REF_NAME", (String) libName.value)
                        .putExtra("EXTRA_REF_TYPE", fragment.getMode()));
                break;
            }
            default: {
                Context context = (Context) first;
                String packageName = (String) second;
                // The editor gets a fully qualified name: for package p.q, .Main becomes p.q.Main,
                // while a name without the leading dot is passed as is.
                String name = (String) ((FlowSource) third).value;
                // A name starting with "." is relative to the package.
                context.startActivity(AnywhereIntegration.editorIntent(packageName, name.startsWith(".") ? packageName + name : name));
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }

    /** The library's entry in the APK: lib/ABI/NAME, the ABI being the native tab's one on screen. */
    private static String elfPath(BaseDetailFragment fragment, LibItemEntry entry) {
        // Fragments other than the native tab use ABI index 0; a library libx.so maps to lib/,
        // then that ABI's name, then /libx.so.
        int abi = fragment instanceof NativeAnalysisFragment ? ((NativeAnalysisFragment) fragment).currentAbi : 0;
        return "lib/" + DiffRenderer.getAbiName(abi) + "/" + entry.item.name;
    }
}
