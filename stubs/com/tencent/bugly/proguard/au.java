package com.tencent.bugly.proguard;

/**
 * Stand-in for the crash-reporting SDK's periodic task (its library carries native code that can't run on the JVM): it
 * does nothing when run.
 */
public final class au {

    /** Would run one round of the task; the stand-in does nothing. */
    public static void a(au task) {
    }
}
