/*
 * Makes a span in the agreement text clickable: a tap starts WebViewActivity with a bundled asset
 * page and a matching title, passed as the "url" and "title" extras.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.text.style.ClickableSpan;
import android.view.View;

import com.brilavia.android.apksearcher.R;
import com.brilavia.android.apksearcher.base.WebViewActivity;
import com.brilavia.android.apksearcher.privacy.AgreementDialog;

/**
 * A link in the agreement dialog's text: kind 0 opens the user agreement, kind 1 the privacy
 * policy, each in WebViewActivity.
 */
public final class AgreementLinkSpan extends ClickableSpan {
    public final AgreementDialog dialog;
    public final int kind;

    public AgreementLinkSpan(AgreementDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View widget) {
        Context context = widget.getContext();
        Intent intent = new Intent(context, WebViewActivity.class);
        // Any kind other than 0 falls to the privacy policy, so kind 5 would also open
        // privacy.html.
        if (this.kind == 0) {
            intent.putExtra("url", "file:///android_asset/agreement.html");
            intent.putExtra("title", context.getText(R.string.user_agreement));
        } else {
            intent.putExtra("url", "file:///android_asset/privacy.html");
            intent.putExtra("title", context.getText(R.string.privacy_policy));
        }
        context.startActivity(intent);
    }
}
