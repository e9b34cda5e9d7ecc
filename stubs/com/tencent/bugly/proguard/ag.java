package com.tencent.bugly.proguard;

import java.util.List;

/**
 * Stand-in for the crash-reporting SDK's upload helper (its library carries native code that can't run on the JVM): it
 * sends nothing.
 */
public final class ag {

    private ag() {
    }

    /** Would upload the queued records; the stand-in drops them. */
    public static void c(List records) {
    }
}
