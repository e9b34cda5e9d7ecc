package com.umeng.commonsdk;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stand-in for the Umeng analytics configuration (no such SDK here): it keeps the privacy-policy
 * grant it is given and whether analytics was started, and sends nothing.
 */
public final class UMConfigure {
    private static final String STORE = "umeng_stand_in";

    private UMConfigure() {
    }

    /** Keeps the user's answer to the privacy policy; it outlives the process. */
    public static void submitPolicyGrantResult(Context context, boolean granted) {
        store(context).edit().putBoolean("policy_granted", granted).commit();
    }

    public static boolean getPolicyGrantResult(Context context) {
        return store(context).getBoolean("policy_granted", false);
    }

    /** Starts analytics; only a record that it was started. */
    public static void init(Context context) {
        store(context).edit().putBoolean("initialized", true).commit();
    }

    private static SharedPreferences store(Context context) {
        return context.getApplicationContext().getSharedPreferences(STORE, Context.MODE_PRIVATE);
    }
}
