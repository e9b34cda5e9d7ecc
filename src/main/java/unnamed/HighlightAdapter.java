package unnamed;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Base of the list adapters that mark the search keyword in the texts they bind.
 */
public abstract class HighlightAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {
    /** The keyword being searched for; empty marks nothing. */
    public String highlightText = "";

    public HighlightAdapter() {
        super(0, new ArrayList<>());
    }

    /** Sets the text, with each occurrence of the keyword (ignoring case) in the accent colour. */
    public final void L(TextView view, String text) {
        if (text == null || highlightText.isEmpty()) {
            view.setText(text);
            return;
        }
        SpannableString spannable = new SpannableString(text);
        String lower = text.toLowerCase(Locale.ROOT);
        String keyword = highlightText.toLowerCase(Locale.ROOT);
        int color = ThemeUtils.resolveColor(view.getContext(), androidx.appcompat.R.attr.colorPrimary);
        for (int start = lower.indexOf(keyword); start >= 0; start = lower.indexOf(keyword, start + keyword.length())) {
            spannable.setSpan(new ForegroundColorSpan(color), start, start + keyword.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        view.setText(spannable);
    }
}
