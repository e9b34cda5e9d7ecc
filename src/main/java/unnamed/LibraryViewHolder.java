package unnamed;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

/**
 * A library row of a libraries list: its card (and the card's ripple colour before it was
 * themed), name, creator, description, version, licence and two dividers.
 */
public final class LibraryViewHolder extends RecyclerView.ViewHolder {
    public MaterialCardView card;
    public ColorStateList defaultRippleColor;
    public TextView libraryName;
    public TextView libraryCreator;
    public View descriptionDivider;
    public TextView libraryDescription;
    public View bottomDivider;
    public TextView libraryVersion;
    public TextView libraryLicense;

    public LibraryViewHolder(View itemView) {
        super(itemView);
    }
}
