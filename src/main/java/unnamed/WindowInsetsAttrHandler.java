/*
 * Reads WindowInsetsHelper attributes from a view's XML and applies them. An edge-to-edge flag
 * adds system UI visibility bits, and any non-zero inset mode installs a padding insets listener
 * on the view. The listener is also stored as a view tag under a dedicated id, and a view not yet
 * attached gets an attach-state listener.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.view.ViewCompat;

import com.brilavia.android.apksearcher.R;

import java.util.WeakHashMap;

public final class WindowInsetsAttrHandler implements AttrHandler {
   @Override
   public final void applyAttributes(View v, Context context, AttributeSet attrs) {
      TypedArray obtainedAttributes = v.getContext().obtainStyledAttributes(attrs, R.styleable.WindowInsetsHelper, 0, 0);
      boolean edgeToEdgeEnabled = false;
      // When getType reports 1, the attribute's resource id is looked up and that resource is read
      // as a boolean; any other type is read directly as a boolean that defaults to false.
      if (obtainedAttributes.getType(R.styleable.WindowInsetsHelper_edgeToEdge) == 1) {
         edgeToEdgeEnabled = v.getContext().getResources().getBoolean(obtainedAttributes.getResourceId(R.styleable.WindowInsetsHelper_edgeToEdge, 0));
      } else {
         edgeToEdgeEnabled = obtainedAttributes.getBoolean(R.styleable.WindowInsetsHelper_edgeToEdge, false);
      }

      int fitsSystemWindowsModes = AttrUtils.readInsetMode(obtainedAttributes, v, R.styleable.WindowInsetsHelper_fitsSystemWindowsInsets);
      int fitsSystemWindowsLayoutModes = AttrUtils.readInsetMode(obtainedAttributes, v, R.styleable.WindowInsetsHelper_layout_fitsSystemWindowsInsets);
      int consumeSystemWindowsModes = AttrUtils.readInsetMode(obtainedAttributes, v, R.styleable.WindowInsetsHelper_consumeSystemWindowsInsets);
      // Recycled only after all four attributes are read, since a recycled TypedArray must not be
      // used again.
      obtainedAttributes.recycle();
      if (edgeToEdgeEnabled) {
         // The OR keeps any flags already set on the view.
         v.setSystemUiVisibility(v.getSystemUiVisibility() | 1792);
      }

      // When all three modes are zero, nothing is installed and the view's insets handling is left
      // as it was.
      if (fitsSystemWindowsModes != 0 || fitsSystemWindowsLayoutModes != 0 || consumeSystemWindowsModes != 0) {
         PaddingInsetsListener listener = new PaddingInsetsListener(v, fitsSystemWindowsModes, fitsSystemWindowsLayoutModes, consumeSystemWindowsModes);
         WeakHashMap viewMap = ViewCompatRegistry.viewMap;
         ViewCompat.setOnApplyWindowInsetsListener(v, listener);
         v.setTag(R.id.tag_rikka_material_WindowInsetsHelper, listener);
         if (!v.isAttachedToWindow()) {
            v.addOnAttachStateChangeListener(new AttachStateListener(2));
         }

      }
   }
}
