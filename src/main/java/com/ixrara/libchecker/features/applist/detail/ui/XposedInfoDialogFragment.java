/*
 * Builds a dialog summarizing what an installed Xposed module declares; isXposedModule decides
 * whether a package is one. onCreateDialog loads the ApplicationInfo with metadata and parses
 * META-INF/xposed/module.prop into Properties when it exists. It then appends labeled sections for
 * the minimum and target API versions, static scope, default scope and entry classes. Where both
 * are present, metadata wins over files. readEntry returns null on any absence or I/O error, and
 * append drops null values, so a module lacking some data just shows fewer sections.
 */
package com.ixrara.libchecker.features.applist.detail.ui;

import android.app.Dialog;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.brilavia.android.apksearcher.R;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Properties;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.io.ByteStreamsKt;

import unnamed.SwitchTask;

/**
 * What an Xposed module (argument android.intent.extra.PACKAGE_NAME) declares: the framework
 * versions it needs and targets, the apps it hooks and its entry classes, from its metadata
 * (xposedminversion, xposedscope) and its files (assets/xposed_init, META-INF/xposed/).
 */
public final class XposedInfoDialogFragment extends DialogFragment {
    public final Lazy packageName = LazyKt.lazy(new SwitchTask(21, this));

    /** Whether the package is an Xposed module: it says so in its metadata or ships a module entry list. */
    public static boolean isXposedModule(ApplicationInfo app) {
        // getBoolean gives false when the key is absent or not a boolean, so only an explicit true
        // counts.
        if (app.metaData != null && app.metaData.getBoolean("xposedmodule")) {
            return true;
        }
        // Otherwise the APK is searched for the entry list; even an empty file counts, since only
        // null means absent.
        return readEntry(app, "META-INF/xposed/java_init.list") != null;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        PackageManager packageManager = requireContext().getPackageManager();
        StringBuilder text = new StringBuilder();
        try {
            ApplicationInfo app = packageManager.getApplicationInfo((String) packageName.getValue(), PackageManager.GET_META_DATA);
            // Missing metadata becomes an empty Bundle, so the lookups below return null or 0
            // without null checks.
            Bundle metadata = app.metaData != null ? app.metaData : new Bundle();
            Properties prop = new Properties();
            String moduleProp = readEntry(app, "META-INF/xposed/module.prop");
            if (moduleProp != null) {
                // Loading from a StringReader keeps the UTF-8 text that readEntry decoded, instead
                // of the ISO-8859-1 decoding Properties applies to byte streams.
                prop.load(new StringReader(moduleProp));
            }
            // get returns the manifest value in whatever type it was parsed as, number or string;
            // append prints it through toString.
            Object minVersion = metadata.get("xposedminversion");
            append(text, R.string.lib_detail_xposed_min_version, minVersion != null ? minVersion : prop.getProperty("minApiVersion"));
            append(text, R.string.lib_detail_xposed_target_version, prop.getProperty("targetApiVersion"));
            append(text, R.string.lib_detail_xposed_static_scope, prop.getProperty("staticScope"));
            // The scope is a string array resource of the module, or the list it ships.
            Object scope = null;
            // getInt returns 0 when xposedscope is absent or not an int, so a non-zero value is
            // taken as an array resource id.
            int scopeRes = metadata.getInt("xposedscope");
            if (scopeRes != 0) {
                // For example, an array of two package names is shown as those names on two lines.
                scope = String.join("\n", Arrays.asList(packageManager.getResourcesForApplication(app).getStringArray(scopeRes)));
            } else if (metadata.getString("xposedscope") != null) {
                scope = metadata.getString("xposedscope");
            } else {
                scope = readEntry(app, "META-INF/xposed/scope.list");
            }
            append(text, R.string.lib_detail_xposed_default_scope, scope);
            String init = readEntry(app, "assets/xposed_init");
            // assets/xposed_init wins; java_init.list is read only when xposed_init is absent.
            append(text, R.string.lib_detail_xposed_init_class, init != null ? init : readEntry(app, "META-INF/xposed/java_init.list"));
        } catch (PackageManager.NameNotFoundException | IOException e) {
            // The exception's text follows whatever sections were appended before the failure.
            text.append(e);
        }
        // trim drops the blank line that append leaves after the last section.
        return new MaterialAlertDialogBuilder(requireContext())
                .setTitle(R.string.xposed_module_details)
                .setMessage(text.toString().trim())
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }

    private void append(StringBuilder text, int label, Object value) {
        if (value != null) {
            // Each section is the label, a colon, a newline, the trimmed value and a blank line.
            text.append(getString(label)).append(":\n").append(value.toString().trim()).append("\n\n");
        }
    }

    /** The text of a file in the package's APK, or null when it has none. */
    private static String readEntry(ApplicationInfo app, String name) {
        // Without a sourceDir there is no APK to search.
        if (app.sourceDir == null) {
            return null;
        }
        // Each call opens and closes the APK, so onCreateDialog opens it two to four times.
        try (ZipFile zip = new ZipFile(app.sourceDir)) {
            ZipEntry entry = zip.getEntry(name);
            if (entry == null) {
                return null;
            }
            try (InputStream in = zip.getInputStream(entry)) {
                // The whole entry is read into memory and decoded as UTF-8.
                return new String(ByteStreamsKt.readBytes(in), StandardCharsets.UTF_8);
            }
        } catch (IOException e) {
            // An unreadable APK is treated like a missing entry.
            return null;
        }
    }
}
