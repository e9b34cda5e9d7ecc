/*
 * Binds AppItem entries to AppCardView rows. onCreateDefViewHolder builds a full-width card, and
 * getItemId and getItemViewType both key rows by the package name's hash. convert styles the card
 * from the style field and looks the package up through DiffRenderer. It then queues the icon with
 * Coil, fills in the name, package, version and ABI text, and picks a badge, reading FlagsHolder
 * flags on each bind.
 */
package unnamed;

import android.content.pm.PackageInfo;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brilavia.android.apksearcher.R;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;
import kotlin.Result;
import kotlin.ResultKt;

public final class AppListAdapter extends HighlightAdapter {
    /**
     * Value 2 gives a rounded, outlined card on the secondary container color and turns off the
     * missing-package marking in convert; any other value gives square corners.
     */
    public final int style;

    public AppListAdapter(int style) {
        this.style = style;
    }

    @Override
    public final BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        View view = new AppCardView(getContext());
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the card is full width and its height
        // follows its content.
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        return createBaseViewHolder(view);
    }

    @Override
    public final long getItemId(int position) {
        // Tying the id to the package keeps it with the app when rows move; with empty data or an
        // out-of-range position, the position itself is returned.
        return getData().isEmpty() || position >= getData().size() ? position : ((AppItem) getData().get(position)).packageName.hashCode();
    }

    @Override
    public final int getItemViewType(int position) {
        // Uses the same package-name hash as getItemId, here as the view type; the base type is
        // used when the position has no item.
        return getData().isEmpty() || position >= getData().size() ? super.getItemViewType(position) : ((AppItem) getData().get(position)).packageName.hashCode();
    }

    @Override
    public final void convert(BaseViewHolder holder, Object obj) {
        AppItem item = (AppItem) obj;
        short abi = item.abi;
        String packageName = item.packageName;
        AppCardView cardView = (AppCardView) holder.itemView;
        if (style == 2) {
            ViewUtils.setCornerRadius(cardView, ViewUtils.dp(20));
            cardView.setStrokeColor(ThemeUtils.resolveColor(cardView.getContext(), com.google.android.material.R.attr.colorOutline));
            cardView.setCardBackgroundColor(ThemeUtils.resolveColorStateList(cardView.getContext(), com.google.android.material.R.attr.colorSecondaryContainer));
        } else {
            cardView.setRadius(0.0f);
        }
        AppItemContainer container = cardView.getContainer();
        PackageInfo packageInfo;
        // The example package name skips both the lookup and the icon load, so packageInfo stays
        // null.
        if (!"this.is.an.example".equals(packageName)) {
            Object result;
            try {
                PackageManagerHolder packageManagerHolder = DiffRenderer.holder;
                // Any Throwable from the lookup is wrapped as a Kotlin Result failure and then
                // turned into null, so binding carries on.
                result = DiffRenderer.getPackageInfo(packageName, 0, 2);
            } catch (Throwable e) {
                result = ResultKt.createFailure(e);
            }
            packageInfo = (PackageInfo) (result instanceof Result.Failure ? null : result);
            AppCompatImageView icon = container.getIcon();
            ImageLoader imageLoader = Coil.imageLoader(icon.getContext());
            ImageRequest.Builder request = new ImageRequest.Builder(icon.getContext());
            // The possibly null PackageInfo is the request data and the icon view is the target;
            // enqueue returns at once and the image arrives later.
            request.data(packageInfo);
            request.target(icon);
            imageLoader.enqueue(request.build());
        } else {
            packageInfo = null;
        }
        L(container.getAppName(), item.label);
        L(container.getPackageName(), packageName);
        // Name and package text are marked missing only for style values other than 2.
        if (packageInfo == null && style != 2) {
            ViewUtils.markMissing(container.getAppName());
            ViewUtils.markMissing(container.getPackageName());
        }
        TextView versionInfo = container.getVersionInfo();
        PackageManagerHolder packageManagerHolder2 = DiffRenderer.holder;
        String versionName = item.versionName;
        versionInfo.setText(DiffRenderer.getVersionText(item.versionCode, versionName));
        StringBuilder abiText = new StringBuilder();
        abiText.append(DiffRenderer.getAbiText(container.getContext(), abi, false));
        abiText.append(DiffRenderer.getPackageSuffix(packageInfo, packageName));
        int abiIcon = DiffRenderer.getAbiIcon(abi);
        // Plain text without an icon for ABI value 100 or -1, or when getAbiIcon returns 0.
        if (abi == 100 || abi == -1 || abiIcon == 0) {
            container.getAbiInfo().setText(abiText);
        } else {
            // Two leading spaces make room for the ABI icon span at index 0. Integer division
            // groups ABI values by tens, so 13 / 10 = 1; for that group two more spaces are
            // prepended and the multi-arch icon goes at index 2.
            String label = "  " + abiText;
            int abiGroup = abi / 10;
            if (abiGroup == 1) {
                label = "  ".concat(label);
            }
            SpannableString spannableString = new SpannableString(label);
            Drawable drawable = container.getContext().getDrawable(abiIcon);
            if (drawable != null) {
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                // With flag bit 2048 set, the 64-bit icon takes colorPrimary and every other ABI
                // icon takes colorTertiary; without it, all take colorOnSurfaceVariant.
                if ((FlagsHolder.INSTANCE.getFlags() & 2048) > 0) {
                    if (abiIcon == R.drawable.ic_abi_label_64bit) {
                        drawable.setTint(ThemeUtils.resolveColor(container.getContext(), androidx.appcompat.R.attr.colorPrimary));
                    } else {
                        drawable.setTint(ThemeUtils.resolveColor(container.getContext(), com.google.android.material.R.attr.colorTertiary));
                    }
                } else {
                    drawable.setTint(ThemeUtils.resolveColor(container.getContext(), com.google.android.material.R.attr.colorOnSurfaceVariant));
                }
                // Covers only the first space; when the drawable is null the spaces stay as plain
                // text.
                spannableString.setSpan(new ImageSpan(drawable), 0, 1, 0);
            }
            if (abiGroup == 1) {
                Drawable drawable2 = container.getContext().getDrawable(R.drawable.ic_multi_arch);
                if (drawable2 != null) {
                    drawable2.setBounds(0, 0, drawable2.getIntrinsicWidth(), drawable2.getIntrinsicHeight());
                    if ((FlagsHolder.INSTANCE.getFlags() & 2048) > 0) {
                        drawable2.setTint(ThemeUtils.resolveColor(container.getContext(), com.google.android.material.R.attr.colorSecondary));
                    } else {
                        drawable2.setTint(ThemeUtils.resolveColor(container.getContext(), com.google.android.material.R.attr.colorOnSurfaceVariant));
                    }
                    spannableString.setSpan(new ImageSpan(drawable2), 2, 3, 0);
                }
            }
            container.getAbiInfo().setText(spannableString);
        }
        // Order matters: the example name wins, then variant 1, then the disabled state. Setting
        // null in the other branches clears a badge left by an earlier bind of the same recycled
        // view.
        if (packageName.equals("this.is.an.example")) {
            container.setBadge(null);
        } else if (item.variant == 1) {
            container.setBadge(R.drawable.ic_harmony_badge);
        } else if (PackageStates.isDisabled(packageName)) {
            container.setBadge(R.drawable.ic_disabled_package);
        } else {
            container.setBadge(null);
        }
    }
}
