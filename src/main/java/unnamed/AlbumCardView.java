/*
 * Builds a card whose single child is a padded CardContentLayout. That child is exposed as
 * container, so callers add their views to it rather than to the card. The card fills its parent's
 * width, wraps its height, has 12dp corners and takes its background from the theme's
 * colorSecondaryContainer.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import com.google.android.material.card.MaterialCardView;
import com.brilavia.android.apksearcher.R;

public final class AlbumCardView extends MaterialCardView {
   public final CardContentLayout container;

   public AlbumCardView(Context context) {
      super(context, null, R.style.AlbumMaterialCard);
      CardContentLayout content = new CardContentLayout(context);
      int padding = ThemeAttrHelpers.getDimenPx(context, R.dimen.normal_padding);
      content.setPadding(padding, padding, padding, padding);
      content.setClipToPadding(false);
      this.container = content;
      this.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
      ListUtils.setRadius(this, ListUtils.dpToPx(12));
      this.setCardBackgroundColor(ThemeAttrHelpers.getColorByAttr(context, com.google.android.material.R.attr.colorSecondaryContainer));
      this.addView(this.container);
   }

   public final CardContentLayout getContainer() {
      return this.container;
   }
}
