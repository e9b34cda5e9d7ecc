/*
 * Shows a non-cancelable dialog fragment whose body text carries two tappable spans, one around
 * the user-agreement wording and one around the privacy-policy wording, plus agree and disagree
 * buttons. The hosting activity assigns the public activity field before adding the fragment. The
 * spans and buttons are handled by helper objects built with this fragment and an index, 0 for the
 * first and 1 for the second.
 */
package com.brilavia.android.apksearcher.privacy;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.brilavia.android.apksearcher.R;

import unnamed.AgreementClickListener;
import unnamed.AgreementLinkSpan;
import unnamed.StringSearch;

/**
 * 用户协议的弹框
 *
 */
public final class AgreementDialog extends DialogFragment {
    /**
     * Assigned by PrivacyAgreementActivity before the transaction. That activity passes null to
     * super.onCreate, so no restored copy of this fragment ever exists without the field set.
     */
    public PrivacyAgreementActivity activity;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run before the dialog is created, which is why it is called in onCreate
        // and not in onCreateView.
        this.setStyle(DialogFragment.STYLE_NORMAL, R.style.Agreement_Dialog);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.index_permission_description_popup_window, null);
        TextView privacyText = view.findViewById(R.id.privacy_agreement);
        Context context = getContext();
        String privacy = context != null ? context.getString(R.string.permission_msg2) : null;
        if (privacy != null) {
            SpannableStringBuilder spannable = new SpannableStringBuilder();
            spannable.append(privacy);
            int userIndex = StringSearch.indexOf(privacy, "用户协议", 0, false, 6);
            // The span starts one character before the four-character match and ends one after it.
            // A match at index 10 covers 9 up to 15, six characters in all.
            spannable.setSpan(new AgreementLinkSpan(this, 0), userIndex - 1, userIndex + 5, 0);
            int privacyIndex = StringSearch.indexOf(privacy, "隐私政策", 0, false, 6);
            spannable.setSpan(new AgreementLinkSpan(this, 1), privacyIndex - 1, privacyIndex + 5, 0);
            // Without LinkMovementMethod the TextView does not pass taps on to its spans.
            privacyText.setMovementMethod(LinkMovementMethod.getInstance());
            privacyText.setText(spannable, TextView.BufferType.SPANNABLE);
        }
        // Cancel is switched off both on the fragment and on any dialog that already exists. Back
        // presses and outside touches then cannot dismiss it, so the user has to choose a button.
        this.setCancelable(false);
        Dialog dialog = this.getDialog();
        if (dialog != null) {
            dialog.setCancelable(false);
        }
        view.findViewById(R.id.permission_agree_btn).setOnClickListener(new AgreementClickListener(this, 0));
        view.findViewById(R.id.permission_disagree_btn).setOnClickListener(new AgreementClickListener(this, 1));
        return view;
    }
}
