/*
 * Fills a package detail screen from a PackageInfo. showPackage hands the package to the view
 * model, writes the header, then builds the list of tab kinds in types. The pager's adapter and
 * the tab mediator both read that same list by position, so a page and its tab title name the same
 * kind. A subclass must set binding to an ActivityAppDetailBinding before showPackage,
 * showItemCount or showDexStrings runs, since each of them casts it. The static library tab is
 * appended last, so adding it never moves the other tabs.
 */
package unnamed;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.brilavia.android.apksearcher.R;
import com.brilavia.android.apksearcher.databinding.ActivityAppDetailBinding;
import com.google.android.material.tabs.TabLayoutMediator;
import com.ixrara.libchecker.features.applist.detail.ui.base.BaseDetailFragment;
import com.ixrara.libchecker.features.applist.detail.ui.impl.ComponentsAnalysisFragment;
import com.ixrara.libchecker.features.applist.detail.ui.impl.DexAnalysisFragment;
import com.ixrara.libchecker.features.applist.detail.ui.impl.NativeAnalysisFragment;
import com.ixrara.libchecker.features.applist.detail.ui.impl.PermissionAnalysisFragment;
import com.ixrara.libchecker.features.applist.detail.ui.impl.SignaturesAnalysisFragment;
import com.ixrara.libchecker.features.applist.detail.ui.impl.StaticAnalysisFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the screens that show what one package holds (an installed app, an APK file): the
 * header with the app's title and the count of the tab on screen, and a tab per kind of rows.
 */
public abstract class BaseDetailActivity extends BaseActivity {
    /** The package manager flags of the package's info: its components, permissions, metadata, signatures and shared libraries. */
    public static final int PACKAGE_FLAGS = 4239 | 64 | 1024;
    /** The id of the header's icon. */
    public static final int ICON_ID = android.R.id.icon;

    /**
     * Set by subclasses; the methods here cast it to ActivityAppDetailBinding, so a binding of
     * another type fails with a ClassCastException.
     */
    public ViewBinding binding;
    /** The header's feature row (null on screens that show none). */
    public FeatureAdapter featureAdapter;
    /** The tabs shown, as DetailViewModel kinds. */
    public final List<Integer> types = new ArrayList<>();

    public DetailViewModel getViewModel() {
        // A new provider on each call still returns the same DetailViewModel, because the provider
        // looks it up in this activity's view model store.
        return new ViewModelProvider(this).get(DetailViewModel.class);
    }

    public DetailViewModel detailViewModel() {
        return getViewModel();
    }

    /** Shows the package: its title, and its tabs, whose rows the view model reads. */
    public void showPackage(PackageInfo info) {
        ActivityAppDetailBinding detailBinding = (ActivityAppDetailBinding) binding;
        getViewModel().load(getPackageManager(), info);
        // applicationInfo may be null: the icon and app name are then left as they were, and no
        // static tab is added.
        ApplicationInfo app = info.applicationInfo;
        if (app != null) {
            detailBinding.detailsTitle.iconView.setImageDrawable(app.loadIcon(getPackageManager()));
            detailBinding.detailsTitle.appNameView.setText(app.loadLabel(getPackageManager()));
        }
        detailBinding.detailsTitle.packageNameView.setText(info.packageName);
        // getLongVersionCode exists only from API 28 on; older releases have only the int
        // versionCode, widened here. For example, versionCode 42 gives 42L on either path.
        long versionCode = Build.VERSION.SDK_INT >= 28 ? info.getLongVersionCode() : info.versionCode;
        detailBinding.detailsTitle.versionInfoView.setText(DiffRenderer.getVersionText(versionCode, info.versionName));
        detailBinding.detailsTitle.extraInfoView.setText(DiffRenderer.getAbiText(this, DiffRenderer.getAbi(info), true)
                + DiffRenderer.getPackageSuffix(info, info.packageName));

        // Cleared first, so that calling showPackage again does not append a second set of tabs.
        types.clear();
        // This order is the tab order: position 0 is NATIVE and position 7 is DEX, giving nine
        // tabs, or ten with the static tab.
        int[] shown = {DetailViewModel.NATIVE, DetailViewModel.SERVICE, DetailViewModel.ACTIVITY, DetailViewModel.RECEIVER,
                DetailViewModel.PROVIDER, DetailViewModel.PERMISSION, DetailViewModel.METADATA, DetailViewModel.DEX,
                DetailViewModel.SIGNATURES};
        for (int type : shown) {
            types.add(type);
        }
        // Checks that the array is non-null and has at least one element, so an empty or null
        // array adds no static tab.
        if (app != null && app.sharedLibraryFiles != null && app.sharedLibraryFiles.length > 0) {
            types.add(DetailViewModel.STATIC);
        }
        detailBinding.viewpager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // The page position maps through types. With the default order, position 7 is DEX
                // and gets a DexAnalysisFragment.
                int type = types.get(position);
                switch (type) {
                    case DetailViewModel.NATIVE:
                        return BaseDetailFragment.newInstance(new NativeAnalysisFragment(), type);
                    case DetailViewModel.PERMISSION:
                        return BaseDetailFragment.newInstance(new PermissionAnalysisFragment(), type);
                    case DetailViewModel.DEX:
                        return BaseDetailFragment.newInstance(new DexAnalysisFragment(), type);
                    case DetailViewModel.SIGNATURES:
                        return BaseDetailFragment.newInstance(new SignaturesAnalysisFragment(), type);
                    case DetailViewModel.STATIC:
                        return BaseDetailFragment.newInstance(new StaticAnalysisFragment(), type);
                    default:
                        // SERVICE, ACTIVITY, RECEIVER, PROVIDER and METADATA all reach this branch
                        // and are told apart only by the type passed along.
                        return BaseDetailFragment.newInstance(new ComponentsAnalysisFragment(), type);
                }
            }

            @Override
            public int getItemCount() {
                // This is the list the mediator reads, so the page count and the tab count match.
                return types.size();
            }
        });
        // attach links the tab strip to the pager and asks for each tab's title by position, again
        // through types.
        new TabLayoutMediator(detailBinding.tabLayout, detailBinding.viewpager,
                (tab, position) -> tab.setText(getTabTitle(types.get(position)))).attach();
    }

    /**
     * Returns a string resource id, not text, which tab.setText resolves. A kind not listed falls
     * back to R.string.ability.
     */
    private int getTabTitle(int type) {
        switch (type) {
            case DetailViewModel.NATIVE:
                return R.string.ref_category_native;
            case DetailViewModel.SERVICE:
                return R.string.ref_category_service;
            case DetailViewModel.ACTIVITY:
                return R.string.ref_category_activity;
            case DetailViewModel.RECEIVER:
                return R.string.ref_category_br;
            case DetailViewModel.PROVIDER:
                return R.string.ref_category_cp;
            case DetailViewModel.PERMISSION:
                return R.string.ref_category_perm;
            case DetailViewModel.METADATA:
                return R.string.ref_category_metadata;
            case DetailViewModel.DEX:
                return R.string.ref_category_dex;
            case DetailViewModel.SIGNATURES:
                return R.string.ref_category_signatures;
            case DetailViewModel.STATIC:
                return R.string.ref_category_static;
            default:
                return R.string.ability;
        }
    }

    /** The header shows how many rows the tab on screen has. */
    public void showItemCount(int count) {
        ((ActivityAppDetailBinding) binding).tsComponentCount.setCurrentText(String.valueOf(count));
    }

    /** Turns to the dex tab, which lists the packages named in the dex files. */
    public void showDexStrings(java.util.ArrayList target) {
        // The position is -1 when there is no DEX tab. setCurrentItem with false jumps to the tab
        // without a scroll animation.
        int index = types.indexOf(DetailViewModel.DEX);
        if (index >= 0) {
            ((ActivityAppDetailBinding) binding).viewpager.setCurrentItem(index, false);
        }
    }
}
