package unnamed;

import android.content.DialogInterface;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

/**
 * The buttons of the settings page's dialogs; kind 1 is the confirmed "reload apps": every
 * installed app is read into the stored app list again.
 */
public final class DialogClickHandler implements DialogInterface.OnClickListener {
    public final int kind;
    public final Fragment fragment;

    public DialogClickHandler(int kind, Fragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (this.kind) {
            default: {
                new ViewModelProvider(this.fragment.requireActivity()).get(LibViewModel.class).initItems();
            }
        }
    }
}
