package unnamed;

import android.view.View;

import com.google.android.material.chip.Chip;

/**
 * What the library rows share: showing the rule chip.
 */
public final class LibItemViews {
    private LibItemViews() {
    }

    /** A null chip hides it, so a recycled row drops the previous row's chip. */
    public static void bindChip(Chip chip, LibChip libChip) {
        if (libChip == null) {
            chip.setVisibility(View.GONE);
            return;
        }
        chip.setVisibility(View.VISIBLE);
        chip.setText(libChip.name);
        chip.setChipIconResource(libChip.iconRes);
    }
}
