package unnamed;

import android.content.Intent;
import android.content.pm.PackageInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedDeque;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

/**
 * The live list of installed packages and what keeps it current: the package broadcasts waiting
 * for PackageBroadcastLoop, the lock its changes take and the changes it announces.
 */
public final class PackageBroadcastLoopState {
    public static final ConcurrentLinkedDeque<Intent> pendingIntents = new ConcurrentLinkedDeque<>();
    public static final List<PackageInfo> installedPackages = new ArrayList<>();
    public static final ReentrantReadWriteLock lock = new ReentrantReadWriteLock();
    public static final MutableSharedFlow<PackageChange> events = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);

    private PackageBroadcastLoopState() {
    }
}
