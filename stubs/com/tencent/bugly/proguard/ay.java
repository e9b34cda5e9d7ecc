package com.tencent.bugly.proguard;

/**
 * Stand-in for the crash-reporting SDK's ANR trace monitor (the SDK carries native code and is
 * left out): it keeps no trace files.
 */
public final class ay {

    /** Would delete the monitor's outdated trace files; the stand-in keeps none. */
    public static void a(ay monitor) {
    }
}
