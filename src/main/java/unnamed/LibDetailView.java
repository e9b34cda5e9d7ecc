/*
 * Builds a vertical panel in code: an icon and a title above a flipper whose three pages are a
 * loading wheel, a column of six text rows and a not-found message. The flipper starts on the
 * wheel. bind fills five rows from the first detail entry and flips to the rows, showRepository
 * fills the sixth row without flipping, and showNotFound flips to the message.
 */
package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.appcompat.widget.AppCompatImageView;

import com.brilavia.android.apksearcher.R;
import com.ixrara.libchecker.api.bean.LibDetailBean;

/**
 * A library's rule detail: its icon and name over a loading wheel, then what its rule tells
 * (label, team, rule contributors, description, source link and repository), or that no rule has
 * a detail for it.
 */
public final class LibDetailView extends LinearLayout {
    /**
     * These are the flipper's child indices, so they must match the order in which the constructor
     * adds its three pages.
     */
    private static final int LOADING = 0;
    private static final int CONTENT = 1;
    private static final int NOT_FOUND = 2;

    public final AppCompatImageView icon;
    public final TextView title;
    public final ViewFlipper flipper;
    public final TextView label;
    public final TextView team;
    public final TextView contributors;
    public final TextView description;
    public final TextView link;
    public final TextView repository;
    public final TextView notFound;

    public LibDetailView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        int padding = ListUtils.dpToPx(24);
        setPadding(padding, padding, padding, padding);
        icon = new AppCompatImageView(context);
        int size = ListUtils.dpToPx(48);
        addView(icon, new LayoutParams(size, size));
        title = new TextView(context);
        title.setTextSize(20);
        addView(title);
        flipper = new ViewFlipper(context);
        // The progress bar is added first, so it is child 0 (LOADING) and stays shown until a
        // flip.
        flipper.addView(new ProgressBar(context));
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(VERTICAL);
        label = row(content);
        team = row(content);
        contributors = row(content);
        description = row(content);
        link = row(content);
        // The repository row is filled only by showRepository, so it stays empty until that call.
        repository = row(content);
        flipper.addView(content);
        notFound = new TextView(context);
        notFound.setGravity(Gravity.CENTER);
        notFound.setText(R.string.not_found);
        flipper.addView(notFound);
        addView(flipper);
    }

    /**
     * Each row gets top padding only, and rows stack in the order they are created.
     */
    private static TextView row(LinearLayout content) {
        TextView text = new TextView(content.getContext());
        text.setPadding(0, ListUtils.dpToPx(8), 0, 0);
        content.addView(text);
        return text;
    }

    /** Shows the detail's first entry. */
    public void bind(LibDetailBean bean) {
        // bean.data must hold at least one entry, since get(0) on an empty list throws.
        LibDetailBean.Data data = bean.data.get(0);
        Context context = getContext();
        label.setText(context.getString(R.string.lib_detail_label_tip) + ": " + data.label);
        team.setText(context.getString(R.string.lib_detail_develop_team_tip) + ": " + data.team);
        contributors.setText(context.getString(R.string.lib_detail_rule_contributors_tip) + ": " + data.contributors);
        description.setText(context.getString(R.string.lib_detail_description_tip) + ": " + data.description);
        link.setText(context.getString(R.string.lib_detail_relative_link_tip) + ": " + data.source.url);
        flipper.setDisplayedChild(CONTENT);
    }

    /** Shows the repository the link leads to. */
    public void showRepository(String fullName) {
        // This does not flip the pages, so the repository line is visible only once bind has shown
        // the content page.
        repository.setText(getContext().getString(R.string.lib_detail_repository_tip) + ": " + fullName);
    }

    public void showNotFound() {
        flipper.setDisplayedChild(NOT_FOUND);
    }

    /**
     * Callers use this to tell a bound detail apart from the wheel or the not-found message.
     */
    public boolean isContentShown() {
        return flipper.getDisplayedChild() == CONTENT;
    }
}
