/*
 * Builds and shows a dialog that lists the given drawables as 48 dp images in a wrapping flex
 * layout inside a ScrollView. Each image gets its own long-click handler. The first drawable is
 * also used as the dialog's icon. Run through ValueHolder, this creates the views, shows the
 * dialog and returns UnitValue.INSTANCE.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.flexbox.FlexboxLayout;
import com.brilavia.android.apksearcher.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

public final class IconPickerDialog implements ValueHolder {

    public final BaseDetailActivity fragment;
    public final ArrayList icons;
    public final boolean scrollToFirst;

    public IconPickerDialog(BaseDetailActivity detailFragment, ArrayList icons, boolean scrollToFirst) {
        this.fragment = detailFragment;
        this.icons = icons;
        this.scrollToFirst = scrollToFirst;
    }

    @Override // unnamed.ValueHolder
    public final Object getValue2() {
        Context activity = this.fragment;
        FlexboxLayout flexboxLayout = new FlexboxLayout(activity);
        flexboxLayout.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
        Integer startPadding = 24;
        // The start padding is 24 and the top padding 16, each converted by ListUtils.toPx and set
        // in its own call that keeps the other three sides.
        flexboxLayout.setPadding(ListUtils.toPx(startPadding), flexboxLayout.getPaddingTop(), flexboxLayout.getPaddingEnd(), flexboxLayout.getPaddingBottom());
        Integer spacing = 16;
        flexboxLayout.setPadding(flexboxLayout.getPaddingStart(), ListUtils.toPx(spacing), flexboxLayout.getPaddingEnd(), flexboxLayout.getPaddingBottom());
        // FlexboxLayout takes these as a wrapping layout whose items run in rows and are packed
        // toward the start.
        flexboxLayout.setFlexWrap(1);
        flexboxLayout.setJustifyContent(0);
        flexboxLayout.setFlexDirection(0);
        ArrayList iconList = this.icons;
        Iterator it = iconList.iterator();
        while (it.hasNext()) {
            Drawable drawable = (Drawable) it.next();
            AppCompatImageView appCompatImageView = new AppCompatImageView(activity);
            Integer iconSize = 48;
            ViewGroup.MarginLayoutParams marginLayoutParams = new ViewGroup.MarginLayoutParams(ListUtils.toPx(iconSize), ListUtils.toPx(iconSize));
            // The end margin reuses the spacing value, 16, as the gap between icons, with 8 above
            // and below each icon.
            marginLayoutParams.setMargins(0, ListUtils.toPx(8), ListUtils.toPx(spacing), ListUtils.toPx(8));
            appCompatImageView.setLayoutParams(marginLayoutParams);
            appCompatImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            appCompatImageView.setImageDrawable(drawable);
            appCompatImageView.setOnLongClickListener(new LongClickHandler(appCompatImageView, 1));
            flexboxLayout.addView(appCompatImageView);
        }
        // The task is posted on the first image's view queue, so it runs after this method, once
        // the views are attached. With no images, childAt is null and nothing is posted.
        if (this.scrollToFirst) {
            View childAt = flexboxLayout.getChildAt(0);
            if (childAt != null) {
                childAt.post(new TaskRunnable(13, childAt, activity));
            }
        }
        ScrollView scrollView = new ScrollView(activity);
        scrollView.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
        scrollView.addView(flexboxLayout);
        int titleRes = R.string.dialog_themed_and_alternative_app_icons;
        DialogBuilder builder = new DialogBuilder(activity);
        DialogParams params = (DialogParams) builder.params;
        // icons must hold at least one drawable; get(0) throws on an empty list.
        params.icon = (Drawable) iconList.get(0);
        builder.setTitle(titleRes);
        params.view = scrollView;
        builder.setPositiveButton(android.R.string.ok, null);
        builder.show();
        Collections.singletonMap("content", activity.getString(titleRes));
        return UnitValue.INSTANCE;
    }
}
