package com.umeng.analytics;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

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
}
