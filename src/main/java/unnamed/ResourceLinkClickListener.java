/*
 * On a click, looks up the resource named by the row's entry in the adapter's resources and shows
 * it in a dialog titled with the entry's name. Drawables and mipmaps become an image, and every
 * other type becomes selectable text from a type-specific lookup. Nothing opens when the adapter
 * has no resources or the lookup fails.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import java.util.Arrays;

/**
 * Opens the resource a metadata row names: a dialog with its value (the text, the array, the
 * colour, the dimension) or its image.
 */
public final class ResourceLinkClickListener implements View.OnClickListener {
    public final ResourceItemView view;
    public final LibItemEntry entry;
    public final String resourceType;
    public final LibItemAdapter adapter;

    public ResourceLinkClickListener(ResourceItemView view, LibItemEntry entry, String resourceType, LibItemAdapter adapter) {
        this.view = view;
        this.entry = entry;
        this.resourceType = resourceType;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        // With no resources to look in, the click does nothing.
        Resources resources = adapter.getResources();
        if (resources == null) {
            return;
        }
        // The entry's size field is read as the resource id, and the int cast keeps its low 32
        // bits.
        int id = (int) entry.item.size;
        View content;
        try {
            if (resourceType.equals("drawable") || resourceType.equals("mipmap")) {
                Drawable drawable = resources.getDrawable(id, null);
                ImageView image = new ImageView(v.getContext());
                image.setImageDrawable(drawable);
                content = image;
            } else {
                CharSequence text;
                switch (resourceType) {
                    case "array":
                        text = Arrays.toString(resources.getStringArray(id));
                        break;
                    case "bool":
                        text = String.valueOf(resources.getBoolean(id));
                        break;
                    case "color":
                        // Formats the ARGB colour as eight upper-case hex digits, so opaque red,
                        // 0xFFFF0000, shows as #FFFF0000.
                        text = String.format("#%08X", resources.getColor(id, null));
                        break;
                    case "dimen":
                        // Gives the dimension in pixels for the current display metrics, as a
                        // float.
                        text = String.valueOf(resources.getDimension(id));
                        break;
                    case "xml":
                        // An XML resource is shown only by its full resource name, not by its
                        // content.
                        text = resources.getResourceName(id);
                        break;
                    default:
                        // Strings and any type not listed above fall back to getText, which keeps
                        // styled text.
                        text = resources.getText(id);
                        break;
                }
                TextView textView = new TextView(v.getContext());
                textView.setTextIsSelectable(true);
                textView.setText(text);
                content = textView;
            }
        } catch (Resources.NotFoundException e) {
            return;
        }
        int padding = ListUtils.dpToPx(24);
        content.setPadding(padding, padding, padding, padding);
        new AlertDialog.Builder(v.getContext())
                .setTitle(entry.item.name)
                .setView(content)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
