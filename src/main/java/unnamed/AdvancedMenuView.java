/*
 * Builds a vertical panel with a header, then a nested RecyclerView whose adapter holds two child
 * views: a RecyclerView showing one sample SnapshotDiffItem, and a wrapping FlexboxLayout. The
 * sample item mixes fixed numbers with values taken at construction time. These include the
 * current and next season, today's date and the platform API level. Callers add checkbox rows to
 * the flex layout through addSwitchItem, and each row is bound to one bit of the shared flags in
 * FlagsHolder.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrara.libchecker.features.snapshot.detail.bean.SnapshotDiffItem;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.brilavia.android.apksearcher.R;

import java.util.Calendar;
import java.util.Locale;

public final class AdvancedMenuView extends LinearLayout {
    /**
     * Receives every row from addSwitchItem; it is assigned in the constructor, so it exists
     * before that method can run.
     */
    public final FlexboxLayout flexLayout;
    public final HeaderView headerView;
    public final SnapshotAdapter adapter;

    public AdvancedMenuView(Context context) {
        super(context);
        HeaderView titledHeaderView = new HeaderView(context);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, with height fitted to content.
        titledHeaderView.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
        titledHeaderView.getTitle().setText(context.getString(R.string.advanced_menu));
        this.headerView = titledHeaderView;
        // Outer adapter; the inner list and the flex layout are handed to it as items near the end
        // of the constructor, and it backs the nested RecyclerView.
        ItemAdapter concatAdapter = new ItemAdapterImpl(0);
        this.adapter = new SnapshotAdapter(2);
        SnapshotAdapter snapshotAdapter = this.adapter;
        RecyclerView recyclerView = new RecyclerView(context);
        LinearLayout.LayoutParams recyclerParams = new LinearLayout.LayoutParams(-1, -2);
        recyclerParams.topMargin = ListUtils.dpToPx(24);
        recyclerView.setLayoutParams(recyclerParams);
        // 2 is OVER_SCROLL_NEVER, so there is no edge glow; the 1 below is vertical orientation,
        // not reversed.
        recyclerView.setOverScrollMode(2);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, 1, false));
        recyclerView.setAdapter(snapshotAdapter);
        // Timestamp taken once and passed into the sample item.
        long currentTime = System.currentTimeMillis();
        // Current season
        int month = Calendar.getInstance(Locale.getDefault()).get(2) + 1;
        // The Calendar month is zero-based, so month runs 1 to 12 and one of the four branches
        // always matches, meaning the empty default is never kept; for example July (7) gives
        // Summer, and February falls into Winter.
        String str = "";
        if (3 <= month && month < 6) {
            str = "Spring";
        } else if (6 <= month && month < 9) {
            str = "Summer";
        } else {
            if (9 <= month && month < 12) {
                str = "Autumn";
            } else if (month == 12 || 1 <= month && month < 3) {
                str = "Winter";
            }
        }
        // The season after the current one
        int month2 = Calendar.getInstance(Locale.getDefault()).get(2) + 1;
        // Mirrors the branches above shifted one season on; December through February fall to the
        // else branch and give Spring, so July gives Autumn.
        String str3;
        if (3 <= month2 && month2 < 6) {
            str3 = "Summer";
        } else if (6 <= month2 && month2 < 9) {
            str3 = "Autumn";
        } else if (9 <= month2 && month2 < 12) {
            str3 = "Winter";
        } else {
            str3 = "Spring";
        }
        SnapshotDiffItem.DiffNode diffNode = new SnapshotDiffItem.DiffNode<>(str, str3);
        // Fields 1, 2 and 5 are year, zero-based month and day of month; they are joined with dots
        // and not zero-padded, so a single-digit month or day stays one digit.
        android.icu.util.Calendar calendar = android.icu.util.Calendar.getInstance();
        StringBuilder sb = new StringBuilder();
        sb.append(calendar.get(1));
        sb.append('.');
        sb.append(calendar.get(2) + 1);
        sb.append('.');
        sb.append(calendar.get(5));
        String time = sb.toString();
        SnapshotDiffItem.DiffNode diffNode2 = new SnapshotDiffItem.DiffNode<>("2020.3.19", time);
        SnapshotDiffItem.DiffNode diffNode3 = new SnapshotDiffItem.DiffNode<>(1120L, 1L);
        SnapshotDiffItem.DiffNode diffNode4 = new SnapshotDiffItem.DiffNode<>((short) 1, (short) 0);
        // Pairs built from the running API level: one level below against the current level, and
        // eleven below against ten below.
        SnapshotDiffItem.DiffNode diffNode5 = new SnapshotDiffItem.DiffNode<>((short) (Build.VERSION.SDK_INT - 1), (short) Build.VERSION.SDK_INT);
        SnapshotDiffItem.DiffNode diffNode6 = new SnapshotDiffItem.DiffNode<>((short) (Build.VERSION.SDK_INT - 1), (short) Build.VERSION.SDK_INT);
        SnapshotDiffItem.DiffNode diffNode7 = new SnapshotDiffItem.DiffNode<>((short) (Build.VERSION.SDK_INT - 11), (short) (Build.VERSION.SDK_INT - 10));
        SnapshotDiffItem.DiffNode diffNode8 = new SnapshotDiffItem.DiffNode<>(12345678L, 87654321L);
        // Adds the single sample entry; the seven identical DiffNode arguments fill their slots
        // with one repeated value.
        snapshotAdapter.addItem(new SnapshotDiffItem("this.is.an.example", currentTime, diffNode, diffNode2, diffNode3, diffNode4, diffNode5, diffNode6, diffNode7, new SnapshotDiffItem.DiffNode<>(2, "", null), new SnapshotDiffItem.DiffNode<>(2, "", null), new SnapshotDiffItem.DiffNode<>(2, "", null), new SnapshotDiffItem.DiffNode<>(2, "", null), new SnapshotDiffItem.DiffNode<>(2, "", null), new SnapshotDiffItem.DiffNode<>(2, "", null), new SnapshotDiffItem.DiffNode<>(2, "", null), diffNode8, 100, 100, 100, 100, false, false, false, 14680064));
        FlexboxLayout flexboxLayout = new FlexboxLayout(context);
        LinearLayout.LayoutParams flexParams = new LinearLayout.LayoutParams(-1, -2);
        flexParams.topMargin = ListUtils.dpToPx(8);
        flexboxLayout.setLayoutParams(flexParams);
        // Wrap mode 1 lets rows break onto new lines; direction 0 and justify 0 lay items in a row
        // starting from the start edge.
        flexboxLayout.setFlexWrap(1);
        flexboxLayout.setJustifyContent(0);
        flexboxLayout.setFlexDirection(0);
        this.flexLayout = flexboxLayout;
        RecyclerView nestedScrollRecyclerView = new RecyclerView(context);
        nestedScrollRecyclerView.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
        nestedScrollRecyclerView.setOverScrollMode(2);
        nestedScrollRecyclerView.setAdapter(concatAdapter);
        nestedScrollRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Scrollbars are hidden and clipping is off so children can draw past the padding; nested
        // scrolling lets this list cooperate with an enclosing scrolling parent.
        nestedScrollRecyclerView.setVerticalScrollBarEnabled(false);
        nestedScrollRecyclerView.setClipToPadding(false);
        nestedScrollRecyclerView.setClipChildren(false);
        nestedScrollRecyclerView.setNestedScrollingEnabled(true);
        nestedScrollRecyclerView.setHasFixedSize(true);
        // The order of these two calls sets the order in which the inner list and the flex layout
        // reach the outer adapter.
        concatAdapter.addItem(recyclerView);
        concatAdapter.addItem(this.flexLayout);
        setOrientation(1);
        int dpToPx = ListUtils.dpToPx(16);
        // The same padding goes on left, top and right, from dpToPx(16); the bottom stays 0.
        setPadding(dpToPx, dpToPx, dpToPx, 0);
        addView(this.headerView);
        addView(nestedScrollRecyclerView);
    }

    /**
     * Creates a checkbox row labelled from textRes and checks it when the shared flags AND flag is
     * positive; for example, flag 4 against flags 6 gives 4, so the row is checked. It then
     * attaches a FlagCheckedListener built from the flag, row and checkbox, and appends the row to
     * the wrapping flex layout, returning it to the caller.
     */
    public final SwitchItemView addSwitchItem(int textRes, int flag) {
        SwitchItemView checkableItemView = new SwitchItemView(getContext());
        MaterialCheckBox checkBox = checkableItemView.checkBox;
        checkBox.setText(checkBox.getContext().getString(textRes));
        checkBox.setChecked((FlagsHolder.INSTANCE.getFlags() & flag) > 0);
        checkBox.setOnCheckedChangeListener(new FlagCheckedListener(flag, checkableItemView, checkBox, 5));
        this.flexLayout.addView(checkableItemView);
        return checkableItemView;
    }

    public HeaderView getHeaderView() {
        return this.headerView;
    }
}
