/*
 * Shows a non-cancelable confirmation after the user declines the agreement. The positive button
 * dismisses it and reports agreement to the hosting PrivacyAgreementActivity. The negative button
 * notifies the analytics SDK and kills the app's own process.
 */
package com.brilavia.android.apksearcher.privacy;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import com.brilavia.android.apksearcher.R;
import com.umeng.analytics.MobclickAgent;

/**
 * 拒绝用户协议后的确认对话框
 *
 */
public final class RefuseTipsDialog extends DialogFragment implements View.OnClickListener {
    /**
     * Assigned by the activity before the fragment is added. When it is null, the positive button
     * only dismisses the dialog.
     */
    public PrivacyAgreementActivity activity;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setStyle(DialogFragment.STYLE_NORMAL, R.style.Agreement_Dialog);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater,
                                   ViewGroup container,
                                   Bundle savedInstanceState) {
        // Cancel is switched off on both the fragment and any existing dialog, so only the two
        // buttons close it.
        this.setCancelable(false);
        Dialog dialog = this.getDialog();
        if (dialog != null) {
            dialog.setCancelable(false);
        }
        View view = LayoutInflater.from(getContext())
                .inflate(R.layout.main_privacy_confirm_dialog, null);
        view.findViewById(R.id.positive).setOnClickListener(this);
        view.findViewById(R.id.negative).setOnClickListener(this);
        return view;
    }

    @Override
    public final void onClick(View v) {
        // Boxing the id lets a null view yield null and return early.
        Integer id = v != null ? v.getId() : null;
        if (id == null) {
            return;
        }
        if (id == (R.id.positive)) {
            // The dialog is dismissed before the callback, because the callback may start another
            // activity and finish the host.
            this.dismissAllowingStateLoss();
            if (this.activity != null) {
                this.activity.onAgreementChoice(true);
            }
        } else if (id == (R.id.negative)) {
            Context context = getContext();
            if (context != null) {
                // The analytics SDK is told first because killProcess on the app's own pid ends
                // it. With no context neither call happens and the dialog stays open.
                MobclickAgent.onKillProcess(context);
                android.os.Process.killProcess(android.os.Process.myPid());
            }
        }
    }
}
