/*
 * Collects a feedback message and an optional contact and sends them as one analytics event.
 * onCreate wires the submit and return buttons, finds the two inputs and the count view, and
 * attaches a SuggestionWatcher to the suggestion input. Submitting with text builds the message,
 * posts it under event_14, shows a custom toast and finishes. An empty suggestion only shows a
 * hint.
 */
package com.brilavia.android.apksearcher.settings.view;

import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.brilavia.android.apksearcher.AndroidInspectorApplication;
import com.brilavia.android.apksearcher.R;
import com.brilavia.android.apksearcher.databinding.ActivitySuggestBinding;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

import unnamed.BaseActivity;
import unnamed.SuggestionWatcher;

public final class SuggestActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Found in onCreate just before the SuggestionWatcher is given this activity.
     */
    public TextView countView;
    public EditText suggestionInput;
    public EditText contactInput;

    @Override
    public void onClick(View view) {
        Integer id = view != null ? view.getId() : null;
        if (id == null) {
            return;
        }
        if (id == (R.id.btn_submit)) {
            EditText editView;
            // 检查用户是否有输入建议
            if ((editView = this.suggestionInput) != null) {
                CharSequence contents = editView.getText();
                // Whitespace counts as content; only zero-length text is rejected.
                if (contents != null && contents.length() != 0) {
                    Editable content = editView.getText();
                    CharSequence contact =
                            (contactInput != null) ? contactInput.getText() : null;
                    HashMap<String, Object> parameters = new HashMap<>();

                    String message = content.toString();
                    // The contact is prefixed with an underscore only when it is non-empty. For
                    // example, contact abc and text slow give abc_slow; with no contact the text
                    // is sent alone.
                    if (contact != null && contact.length() != 0) {
                        message = contact + "_" + message;
                    }
                    parameters.put("message", message);
                    AndroidInspectorApplication stub = AndroidInspectorApplication.b;
                    // The map holds the single key message, sent as the event's parameters.
                    MobclickAgent.onEventObject(stub, "event_14", parameters);

                    Toast toast = new Toast(this);
                    View customView =
                            LayoutInflater.from(this)
                                    .inflate(R.layout.layout_toast_tips, null);
                    toast.setView(customView);
                    toast.setDuration(Toast.LENGTH_LONG);
                    // Toast margins are fractions of the container: 0 horizontally and 0.5
                    // vertically.
                    toast.setMargin(0F, 0.5F);
                    toast.show();

                    // The page closes right after sending, and the typed input is not kept.
                    finish();
                } else {
                    Toast.makeText(this.getApplicationContext(),
                            R.string.empty_suggestion, Toast.LENGTH_SHORT)
                            .show();
                }
            }
        } else if (id == (R.id.return_btn)) {
            finish();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivitySuggestBinding binding =
                ActivitySuggestBinding.inflate(this.getLayoutInflater());
        super.setContentView(binding.getRoot());

        this.findViewById(R.id.return_btn).setOnClickListener(this);
        TextView title = this.findViewById(R.id.nav_title);
        title.setText(this.getText(R.string.message_board));
        this.findViewById(R.id.btn_submit).setOnClickListener(this);

        this.suggestionInput = this.findViewById(R.id.et_suggestion);
        this.contactInput = this.findViewById(R.id.contact_details);
        this.countView = this.findViewById(R.id.tv_count);

        // 监听建议文本的输入
        if (this.suggestionInput != null) {
            // Attached only when the input exists. The watcher receives the activity, whose
            // countView is already set.
            this.suggestionInput.addTextChangedListener(new SuggestionWatcher(this));
        }
    }
}
