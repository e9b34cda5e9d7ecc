/*
 * Reads one argument from an ELF detail dialog's fragment arguments, chosen by index: the package
 * name, the ELF path, or a rule icon resource.
 */
package unnamed;

import android.os.BaseBundle;

import androidx.fragment.app.Fragment;

import com.brilavia.android.apksearcher.R;

import com.ixrara.libchecker.features.applist.detail.ui.ELFDetailDialogFragment;

public final class ElfDetailArgumentProvider implements ValueHolder {
    public final int argumentIndex;
    public final ELFDetailDialogFragment fragment;

    public ElfDetailArgumentProvider(ELFDetailDialogFragment dialogFragment, int index) {
        this.argumentIndex = index;
        this.fragment = dialogFragment;
    }

    @Override
    public final Object getValue2() {
        int i = this.argumentIndex;
        Fragment baseFragment = this.fragment;
        // Indexes 0 and 1 return an empty string when the arguments or the key are missing; any
        // other index returns an Integer.
        switch (i) {
            case 0:
                BaseBundle bundle = baseFragment.getArguments();
                String string = bundle != null ? bundle.getString("android.intent.extra.PACKAGE_NAME") : null;
                return string == null ? "" : string;
            case 1:
                BaseBundle bundle2 = baseFragment.getArguments();
                String string2 = bundle2 != null ? bundle2.getString("EXTRA_ELF_PATH") : null;
                return string2 == null ? "" : string2;
            default:
                BaseBundle bundle3 = baseFragment.getArguments();
                // Missing arguments give the placeholder drawable, but a bundle without the key
                // gives getInt's default of 0, not the placeholder.
                return bundle3 != null ? Integer.valueOf(bundle3.getInt("EXTRA_RULE_ICON")) : Integer.valueOf(R.drawable.ic_sdk_placeholder);
        }
    }
}
