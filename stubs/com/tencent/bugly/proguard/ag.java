package com.tencent.bugly.proguard;

import java.util.List;

/**
 * Stand-in for the crash-reporting SDK's upload helper (the SDK is served by no registry here): it
 * sends nothing.
 */
public final class ag {

    private ag() {
    }

    /** Would upload the queued records; the stand-in drops them. */
    public static void c(List records) {
    }
}
