/*
 * Builds the advanced-menu panel in code: a titled header, then one RecyclerView whose adapter
 * holds five whole views as its items, in this order: a sample app list with one AppItem, a
 * spacer, the first row of options, a card with a sample library list of three entries, and the
 * second row of options. The constructor places the two option rows while they are still empty;
 * addFirstOption and addSecondOption then add checkboxes to them after construction. The first
 * row's checkboxes start from FlagsHolder's flags and the second row's from its secondary flags.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrara.libchecker.features.statistics.bean.LibStringItem;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.flexbox.JustifyContent;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.brilavia.android.apksearcher.R;

/**
 * The fields are public so that callers can reach the header, both option rows and both sample
 * adapters.
 */
public final class AppListAdvancedMenuView extends LinearLayout {
    public final HeaderView headerView;
    public final FlexboxLayout firstFlexLayout;
    public final FlexboxLayout secondFlexLayout;

    public final AppListAdapter exampleAdapter;
    public final LibItemAdapter libraryAdapter;

    public AppListAdvancedMenuView(Context context) {
        super(context);

        HeaderView header = new HeaderView(context);
        header.setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        ));
        header.getTitle().setText(context.getString(R.string.advanced_menu));
        headerView = header;

        // This adapter takes views rather than data as its items; it is filled only at the end of
        // the constructor, once every view exists.
        ItemAdapter adapter = new ItemAdapterImpl(0);

        exampleAdapter = new AppListAdapter(2);
        // The sample library adapter is given the same package name as the sample app added below.
        libraryAdapter = new LibItemAdapter(2, null, "this.is.an.example");

        RecyclerView exampleList = new RecyclerView(context);
        LinearLayout.LayoutParams exampleParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        exampleParams.topMargin = ListUtils.dp(24);
        exampleList.setLayoutParams(exampleParams);
        exampleList.setOverScrollMode(View.OVER_SCROLL_NEVER);
        exampleList.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        exampleList.setAdapter(exampleAdapter);

        // The sample app has an empty version name, version code 1120, zero times, is not a system
        // app, and takes the device's SDK level as its target API.
        exampleAdapter.addData(new AppItem(
                "this.is.an.example",
                "Example",
                "",
                1120L,
                0L,
                0L,
                false,
                (short) 0,
                0,
                (short) Build.VERSION.SDK_INT,
                (short) 0
        ));

        // The Space has no height of its own, so the gap comes only from its 12 dp top margin.
        Space spaceView = new Space(context);
        LinearLayout.LayoutParams spaceParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        spaceParams.topMargin = ListUtils.dp(12);
        spaceView.setLayoutParams(spaceParams);

        FlexboxLayout firstLayout = new FlexboxLayout(context);
        LinearLayout.LayoutParams firstParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        firstParams.topMargin = ListUtils.dp(8);
        firstLayout.setLayoutParams(firstParams);
        // With wrapping on, options that no longer fit on a line move to the next one, aligned to
        // the start.
        firstLayout.setFlexWrap(FlexWrap.WRAP);
        firstLayout.setJustifyContent(JustifyContent.FLEX_START);
        firstLayout.setFlexDirection(FlexDirection.ROW);
        firstFlexLayout = firstLayout;

        com.google.android.material.card.MaterialCardView cardView = new com.google.android.material.card.MaterialCardView(context);
        LinearLayout.LayoutParams cardParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        cardParams.topMargin = ListUtils.dp(8);
        cardView.setLayoutParams(cardParams);
        ListUtils.setRadius(cardView, ListUtils.dp(20));
        cardView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // Both colours come from theme attributes, so the card follows the current theme.
        cardView.setStrokeColor(ThemeUtils.resolveColor(context, com.google.android.material.R.attr.colorOutline));
        cardView.setCardBackgroundColor(ThemeUtils.resolveColorStateList(context, com.google.android.material.R.attr.colorSecondaryContainer));

        RecyclerView libraryList = new RecyclerView(context);
        libraryList.setPadding(0, ListUtils.dp(8), 0, ListUtils.dp(8));
        libraryList.setOverScrollMode(View.OVER_SCROLL_NEVER);
        libraryList.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        libraryList.setAdapter(libraryAdapter);

        // Three sample rows with the same chip; they differ only in the name, the third argument
        // ("EXPORTED", null or "DISABLED") and the last number.
        libraryAdapter.addData(new LibItemEntry(
                new LibStringItem("this.is.exported", 0L, "EXPORTED", null, null, 26),
                new LibChip(R.drawable.ic_logo, "Example SDK")
        ));
        libraryAdapter.addData(new LibItemEntry(
                new LibStringItem("this.is.normal", 0L, null, null, null, 30),
                new LibChip(R.drawable.ic_logo, "Example SDK")
        ));
        libraryAdapter.addData(new LibItemEntry(
                new LibStringItem("this.is.disabled", 0L, "DISABLED", null, null, 26),
                new LibChip(R.drawable.ic_logo, "Example SDK")
        ));
        // The library list sits inside the card, and the card itself is then one item of the main
        // list.
        cardView.addView(libraryList);

        FlexboxLayout secondLayout = new FlexboxLayout(context);
        LinearLayout.LayoutParams secondParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        secondParams.topMargin = ListUtils.dp(8);
        secondLayout.setLayoutParams(secondParams);
        secondLayout.setFlexWrap(FlexWrap.WRAP);
        secondLayout.setJustifyContent(JustifyContent.FLEX_START);
        secondLayout.setFlexDirection(FlexDirection.ROW);
        secondFlexLayout = secondLayout;

        RecyclerView mainList = new RecyclerView(context);
        mainList.setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        ));
        mainList.setOverScrollMode(View.OVER_SCROLL_NEVER);
        mainList.setAdapter(adapter);
        mainList.setLayoutManager(new LinearLayoutManager(context));

        // setHasFixedSize(true) tells RecyclerView that adapter changes never alter the list's own
        // size, so it skips measuring again for them; the five items are added only once, below.
        mainList.setVerticalScrollBarEnabled(false);
        mainList.setClipToPadding(false);
        mainList.setClipChildren(false);
        mainList.setNestedScrollingEnabled(true);
        mainList.setHasFixedSize(true);

        // The order of these calls is the order in which the items are shown.
        adapter.addItem(exampleList);
        adapter.addItem(spaceView);
        adapter.addItem(firstFlexLayout);
        adapter.addItem(cardView);
        adapter.addItem(secondFlexLayout);

        setOrientation(LinearLayout.VERTICAL);
        int padding = ListUtils.dp(16);
        // There is no bottom padding, so the list runs down to the panel's bottom edge.
        setPadding(padding, padding, padding, 0);
        addView(headerView);
        addView(mainList);
    }

    public HeaderView getHeaderView() {
        return headerView;
    }

    /**
     * Returns the new view so that callers can adjust it further.
     */
    public final SwitchItemView addFirstOption(int textRes, int setting) {
        SwitchItemView itemView = new SwitchItemView(getContext());
        MaterialCheckBox checkBox = itemView.checkBox;
        checkBox.setText(checkBox.getContext().getString(textRes));
        // The box starts checked when the setting's bit is set in the flags: with flags 6 (binary
        // 110), setting 4 gives 4 > 0 and is checked, while setting 1 gives 0 and is unchecked.
        checkBox.setChecked((FlagsHolder.INSTANCE.getFlags() & setting) > 0);
        // The listener is attached only after setChecked, so setting the initial state does not
        // fire it.
        checkBox.setOnCheckedChangeListener(new FlagChangeListener(setting, itemView));
        firstFlexLayout.addView(itemView);
        return itemView;
    }

    public final SwitchItemView addSecondOption(int textRes, int setting) {
        SwitchItemView itemView = new SwitchItemView(getContext());
        MaterialCheckBox checkBox = itemView.checkBox;
        checkBox.setText(checkBox.getContext().getString(textRes));
        checkBox.setChecked((FlagsHolder.INSTANCE.getSecondaryFlags() & setting) > 0);
        // Same as addFirstOption, but the state is read from the secondary flags, and the listener
        // also gets the checkbox and 0.
        checkBox.setOnCheckedChangeListener(new SecondaryFlagChangeListener(setting, itemView, checkBox, 0));
        secondFlexLayout.addView(itemView);
        return itemView;
    }
}
