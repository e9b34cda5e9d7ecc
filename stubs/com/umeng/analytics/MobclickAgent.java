package com.umeng.analytics;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the Umeng analytics agent (no such SDK here): it records what it is given and sends
 * nothing.
 */
public final class MobclickAgent {
    /** What the app reported, in order, e.g. "onKillProcess". */
    public static final List<String> records = new ArrayList<>();

    private MobclickAgent() {
    }

    /** Called just before the app ends its own process. */
    public static void onKillProcess(Context context) {
        records.add("onKillProcess");
    }

    /** A page (by name) came into view. */
    public static void onPageStart(String page) {
        records.add("onPageStart " + page);
    }

    /** A page (by name) left the view. */
    public static void onPageEnd(String page) {
        records.add("onPageEnd " + page);
    }

    /** A custom event with its values, e.g. "onEventObject event_14 {message=...}". */
    public static void onEventObject(Context context, String eventId, Map<String, Object> values) {
        records.add("onEventObject " + eventId + " " + values);
    }
}
