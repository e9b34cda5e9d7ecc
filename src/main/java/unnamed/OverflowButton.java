package unnamed;

import android.content.Context;

import androidx.appcompat.view.menu.BaseMenuPresenter;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * The button that opens an action menu's overflow menu; presenter is the action menu's presenter
 * (the library's ActionMenuPresenter, which it keeps to its package), which shows and hides that
 * menu.
 */
public class OverflowButton extends AppCompatImageView {
    public final BaseMenuPresenter presenter;

    public OverflowButton(Context context, BaseMenuPresenter presenter) {
        super(context);
        this.presenter = presenter;
    }
}
