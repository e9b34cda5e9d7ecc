/*
 * Runnable that, when run, passes its stored target to the static method a of ay. Both switch
 * branches make that same call, so mode does not change the result.
 */
package unnamed;

public final class DelegatingRunnable implements Runnable {
    public final int mode;
    public final com.tencent.bugly.proguard.ay target;

    public DelegatingRunnable(com.tencent.bugly.proguard.ay delegate, int mode) {
        this.mode = mode;
        target = delegate;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                com.tencent.bugly.proguard.ay.a(target);
                break;
            default:
                com.tencent.bugly.proguard.ay.a(target);
                break;
        }
    }
}
