package com.ixrara.libchecker.features.applist.detail.ui;

import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.graphics.drawable.AdaptiveIconDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.brilavia.android.apksearcher.R;
import com.brilavia.android.apksearcher.databinding.ActivityAppDetailBinding;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import kotlin.io.ByteStreamsKt;

import unnamed.ActionRunnable;
import unnamed.BaseDetailActivity;
import unnamed.DiffRenderer;
import unnamed.FeatureAdapter;
import unnamed.FeatureItem;
import unnamed.IconPickerDialog;
import unnamed.LongClickHandler;
import unnamed.UnitValue;
import unnamed.XmlTextVisitor;

/**
 * The detail screen of an installed app (extra android.intent.extra.PACKAGE_NAME): its title and
 * a tab per kind of what it holds. EXTRA_REF_NAME and EXTRA_REF_TYPE name a library to show: the
 * screen opens on the tab of that kind. The title opens the app-info sheet, a long press on the
 * icon saves it, the feature row shows what else the app is or has (themed and alternative icons,
 * an Xposed module, an overlay) and the menu its manifest and install source.
 */
public final class AppDetailActivity extends BaseDetailActivity {
    private static final int MENU_MANIFEST = 1;
    private static final int MENU_INSTALL_SOURCE = 2;

    public static int classMarker;
    private PackageInfo packageInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityAppDetailBinding detailBinding = ActivityAppDetailBinding.inflate(getLayoutInflater());
        binding = detailBinding;
        setContentView(detailBinding.root);
        setSupportActionBar(detailBinding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        detailBinding.toolbar.setNavigationOnClickListener(v -> finish());

        String packageName = getIntent().getStringExtra("android.intent.extra.PACKAGE_NAME");
        PackageInfo packageInfo;
        try {
            packageInfo = DiffRenderer.getPackageInfo(packageName, PACKAGE_FLAGS, 0);
        } catch (Exception e) {
            // Not installed (any more): nothing to show.
            Toast.makeText(this, R.string.not_found, Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        showPackage(packageInfo);
        this.packageInfo = packageInfo;
        detailBinding.detailsTitle.iconView.setId(ICON_ID);
        detailBinding.detailsTitle.iconView.setOnLongClickListener(new LongClickHandler(detailBinding.detailsTitle.iconView, 0));
        FeatureAdapter features = new FeatureAdapter();
        featureAdapter = features;
        features.setList(features(packageInfo));
        detailBinding.rvToolbar.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        detailBinding.rvToolbar.setAdapter(features);
        // The title opens the app-info sheet: launch, settings, share.
        detailBinding.detailsTitle.setOnClickListener(v -> showSheet(new AppInfoBottomSheetDialogFragment(), packageName));
        int refType = getIntent().getIntExtra("EXTRA_REF_TYPE", 0);
        if (getIntent().getStringExtra("EXTRA_REF_NAME") != null && types.contains(refType)) {
            // The tab is selected once the tabs are laid out.
            detailBinding.root.post(new ActionRunnable(this, types.indexOf(refType), 0));
        }
    }

    /** The features of the package the header's row shows. */
    private List<Object> features(PackageInfo info) {
        List<Object> features = new ArrayList<>();
        String packageName = info.packageName;
        if (info.applicationInfo != null && XposedInfoDialogFragment.isXposedModule(info.applicationInfo)) {
            features.add(new FeatureItem(R.string.xposed_module, new ArrayList<>(Collections.singletonList(R.drawable.ic_feature_xposed)), null,
                    () -> showSheet(new XposedInfoDialogFragment(), packageName), 4));
        }
        // The themed icon (the adaptive icon's monochrome layer) comes first, then the app's icon
        // and the other icons its activities show.
        if (info.applicationInfo != null) {
            ArrayList<Drawable> icons = new ArrayList<>();
            Drawable icon = info.applicationInfo.loadIcon(getPackageManager());
            boolean themed = Build.VERSION.SDK_INT >= 33 && icon instanceof AdaptiveIconDrawable
                    && ((AdaptiveIconDrawable) icon).getMonochrome() != null;
            if (themed) {
                icons.add(((AdaptiveIconDrawable) icon).getMonochrome());
            }
            icons.add(icon);
            if (info.activities != null) {
                for (ActivityInfo activity : info.activities) {
                    if (activity.icon != 0 && activity.icon != info.applicationInfo.icon) {
                        icons.add(activity.loadIcon(getPackageManager()));
                    }
                }
            }
            if (themed || icons.size() > 1) {
                features.add(new FeatureItem(R.string.dialog_themed_and_alternative_app_icons,
                        new ArrayList<>(Collections.singletonList(R.drawable.ic_feature_icons)), null, new IconPickerDialog(this, icons, themed), 4));
            }
        }
        if (DiffRenderer.getAbi(info) == DiffRenderer.OVERLAY) {
            features.add(new FeatureItem(R.string.overlay_target, new ArrayList<>(Collections.singletonList(R.drawable.ic_feature_overlay)), null,
                    () -> showSheet(new OverlayDetailBottomSheetDialogFragment(), packageName), 4));
        }
        return features;
    }

    /** Shows a sheet or dialog of the package. */
    private Object showSheet(androidx.fragment.app.DialogFragment sheet, String packageName) {
        Bundle arguments = new Bundle();
        arguments.putString("android.intent.extra.PACKAGE_NAME", packageName);
        sheet.setArguments(arguments);
        sheet.show(getSupportFragmentManager(), sheet.getClass().getName());
        return UnitValue.INSTANCE;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(Menu.NONE, MENU_MANIFEST, Menu.NONE, R.string.xml_detail);
        menu.add(Menu.NONE, MENU_INSTALL_SOURCE, Menu.NONE, R.string.lib_detail_app_install_source_title);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == MENU_MANIFEST) {
            XmlBSDFragment sheet = new XmlBSDFragment();
            Bundle arguments = new Bundle();
            arguments.putCharSequence("text", readManifest());
            sheet.setArguments(arguments);
            sheet.show(getSupportFragmentManager(), XmlBSDFragment.class.getName());
            return true;
        }
        if (item.getItemId() == MENU_INSTALL_SOURCE) {
            showSheet(new AppInstallSourceBSDFragment(), packageInfo.packageName);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /** The package's manifest as XML text, or why it can't be read. */
    private String readManifest() {
        try (ZipFile zip = new ZipFile(packageInfo.applicationInfo.sourceDir)) {
            ZipEntry entry = zip.getEntry("AndroidManifest.xml");
            if (entry == null) {
                return getString(R.string.not_found);
            }
            try (InputStream in = zip.getInputStream(entry)) {
                return XmlTextVisitor.toXml(ByteStreamsKt.readBytes(in));
            }
        } catch (IOException | RuntimeException e) {
            return e.toString();
        }
    }
}
