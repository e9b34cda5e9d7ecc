/*
 * Checks the feedback screen: the character counter under the message box, the refusal of an empty
 * message, and the sending of a message as a MobclickAgent event. The records are cleared before
 * each activity is built, so every assertion sees only the calls made in that test.
 */
package com.brilavia.android.apksearcher.settings.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.brilavia.android.apksearcher.R;
import com.umeng.analytics.MobclickAgent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SuggestActivityTest {
    private SuggestActivity activity;

    @Before
    public void open() {
        MobclickAgent.records.clear();
        activity = Robolectric.buildActivity(SuggestActivity.class).setup().get();
    }

    @Test
    public void countsTypedCharacters() {
        assertEquals(activity.getString(R.string.message_board), ((TextView) activity.findViewById(R.id.nav_title)).getText().toString());
        ((EditText) activity.findViewById(R.id.et_suggestion)).setText("hello");
        // The counter shows typed characters over a limit of 200, so five letters give "5/200".
        assertEquals("5/200", ((TextView) activity.findViewById(R.id.tv_count)).getText().toString());
    }

    @Test
    public void refusesAnEmptyMessage() {
        ((EditText) activity.findViewById(R.id.contact_details)).setText("me@example.com");
        activity.findViewById(R.id.btn_submit).performClick();
        assertEquals(activity.getString(R.string.empty_suggestion), ShadowToast.getTextOfLatestToast());
        // A contact alone is not enough: no event is recorded and the screen stays open.
        assertTrue(MobclickAgent.records.isEmpty());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void sendsTheMessageWithTheContactThanksAndCloses() {
        ((EditText) activity.findViewById(R.id.et_suggestion)).setText("crashes on start");
        ((EditText) activity.findViewById(R.id.contact_details)).setText("me@example.com");
        activity.findViewById(R.id.btn_submit).performClick();
        // One event under "event_14" carries both fields in one "message" value: the contact, an
        // underscore, then the message.
        assertEquals("onEventObject event_14 {message=me@example.com_crashes on start}", MobclickAgent.records.get(0));
        Toast toast = ShadowToast.getLatestToast();
        // The thanks toast uses a custom view, so its text is read from tv_tips inside that view.
        assertEquals(activity.getString(R.string.toast_tips), ((TextView) toast.getView().findViewById(R.id.tv_tips)).getText().toString());
        assertEquals(Toast.LENGTH_LONG, toast.getDuration());
        assertTrue(activity.isFinishing());
    }
}
