/*
 * Starts the application after the policy grant, installs two packages in Robolectric's package
 * manager and broadcasts a package-added intent for each. It then waits until both appear in
 * PackageBroadcastLoopState.installedPackages. The list is filled off the test thread, so the test
 * polls it under the state's read lock rather than checking once.
 */
package unnamed;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.umeng.commonsdk.UMConfigure;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PackageBroadcastLoopTest {
    /**
     * Holds the read lock for the whole scan so the list is never read while a writer holds the
     * write lock; the finally block also releases it on the early return.
     */
    private static boolean listed(String packageName) {
        PackageBroadcastLoopState.lock.readLock().lock();
        try {
            for (PackageInfo info : PackageBroadcastLoopState.installedPackages) {
                if (info.packageName.equals(packageName)) {
                    return true;
                }
            }
            return false;
        } finally {
            PackageBroadcastLoopState.lock.readLock().unlock();
        }
    }

    @Test
    public void queuedBroadcastsReachTheInstalledList() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        // The receiver is set up once the user has agreed, as the agreement page does it.
        UMConfigure.submitPolicyGrantResult(context, true);
        ((Application) context).onCreate();
        for (String packageName : new String[] {"com.example.first", "com.example.second"}) {
            PackageInfo info = new PackageInfo();
            info.packageName = packageName;
            shadowOf(context.getPackageManager()).installPackage(info);
            // Both arrive within the loop's one-second wait; each names its own package.
            context.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.fromParts("package", packageName, null)));
        }
        // Runs the work queued on the main looper, so the broadcasts sent above are delivered.
        shadowOf(Looper.getMainLooper()).idle();

        // Polls every 50 ms and stops as soon as both packages are listed or ten seconds pass; on
        // a timeout, the asserts below fail.
        long deadline = System.currentTimeMillis() + 10_000;
        while (!(listed("com.example.first") && listed("com.example.second")) && System.currentTimeMillis() < deadline) {
            Thread.sleep(50);
        }
        assertTrue(listed("com.example.first"));
        assertTrue(listed("com.example.second"));
    }
}
