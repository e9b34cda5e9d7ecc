/*
 * Lays out an app card entirely in code as one horizontal row: a 48 dp icon, a vertical column of
 * four single-line texts, and a 24 dp badge that stays hidden until setBadge gets a drawable. The
 * constructor builds every view once, and callers fill the texts and icon through the getters.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The content of an app card: icon, name, package name, version and ABI line, and a badge at the
 * end (HarmonyOS, disabled...).
 */
public final class AppItemContainer extends LinearLayout {
    private final AppCompatImageView icon;
    private final TextView appName;
    private final TextView packageName;
    private final TextView versionInfo;
    private final TextView abiInfo;
    private final ImageView badge;

    public AppItemContainer(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int padding = ViewUtils.dp(16);
        // The vertical padding is half the horizontal one, by integer division, so dp(16) on the
        // sides gives half of it at the top and bottom.
        setPadding(padding, padding / 2, padding, padding / 2);

        icon = new AppCompatImageView(context);
        addView(icon, new LayoutParams(ViewUtils.dp(48), ViewUtils.dp(48)));

        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(VERTICAL);
        // Width 0 with weight 1 makes the text column take whatever width the icon and badge
        // leave, so long text is ellipsized instead of pushing the badge out of the row.
        LayoutParams textsParams = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f);
        textsParams.setMarginStart(padding);
        addView(texts, textsParams);
        // The order of these calls sets the top-to-bottom order of the lines; the sizes are in sp,
        // the default unit of TextView.setTextSize.
        appName = line(context, texts, 16);
        packageName = line(context, texts, 13);
        versionInfo = line(context, texts, 12);
        abiInfo = line(context, texts, 12);

        badge = new ImageView(context);
        badge.setVisibility(GONE);
        addView(badge, new LayoutParams(ViewUtils.dp(24), ViewUtils.dp(24)));
    }

    private static TextView line(Context context, LinearLayout parent, int textSize) {
        TextView view = new TextView(context);
        view.setTextSize(textSize);
        // A single line with an end ellipsis keeps every line one line high, however long its
        // text.
        view.setSingleLine(true);
        view.setEllipsize(TextUtils.TruncateAt.END);
        parent.addView(view);
        return view;
    }

    public AppCompatImageView getIcon() {
        return icon;
    }

    public TextView getAppName() {
        return appName;
    }

    public TextView getPackageName() {
        return packageName;
    }

    public TextView getVersionInfo() {
        return versionInfo;
    }

    public TextView getAbiInfo() {
        return abiInfo;
    }

    /** Shows the badge drawable, or hides the badge for null. */
    public void setBadge(Integer res) {
        // Clearing the drawable as well as hiding the view means no earlier badge image is kept
        // once the card has none.
        if (res == null) {
            badge.setImageDrawable(null);
            badge.setVisibility(GONE);
        } else {
            badge.setImageResource(res);
            badge.setVisibility(VISIBLE);
        }
    }
}
