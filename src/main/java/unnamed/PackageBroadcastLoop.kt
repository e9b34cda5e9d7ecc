/*
 * Runs one of two coroutine loops picked by switchId. Case 0 waits one second, then drains the
 * shared queue of package broadcast intents. For each intent it builds a PackageChange from the
 * action, updates the installed package list under the write lock, and emits the change on the
 * shared events flow. Any other switchId awaits frames on the context's MonotonicFrameClock.
 */
package unnamed

import android.content.Intent
import android.content.pm.PackageInfo
import androidx.compose.runtime.MonotonicFrameClock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlin.concurrent.write
import kotlin.coroutines.coroutineContext

class PackageBroadcastLoop(
    val switchId: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        when (switchId) {
            0 -> {
                delay(1000L)
                while (true) {
                    val h = PackageBroadcastLoopState.pendingIntents
                    // The loop ends once the queue is empty or the scope is cancelled; intents
                    // queued after that point wait for another run.
                    if (h.isEmpty() || !coroutineScope.isActive) {
                        return
                    }
                    val intent = h.removeFirst() as Intent
                    val packageName = intent.data?.encodedSchemeSpecificPart

                    // Coalesce multiple events of same package
                    val hasDuplicate = h.any { (it as Intent).data?.encodedSchemeSpecificPart == packageName }
                    // Only the last queued intent for a package is handled. For example, ADDED
                    // followed by REPLACED for the same package leaves just REPLACED.
                    if (hasDuplicate) {
                        continue
                    }

                    val data =
                        intent.data?.encodedSchemeSpecificPart ?: ""

                    // A failed lookup, as for a removed package, falls back to a bare PackageInfo
                    // holding only the name, so removals still produce an event.
                    val packageInfo =
                        Result.runCatching { PackageLookup.infoFor(data) }.getOrNull()
                            ?: PackageInfo().apply { this.packageName = data }

                    val event: PackageChange? = when (intent.action) {
                        "android.intent.action.PACKAGE_ADDED" ->
                            PackageAdded(packageInfo)

                        "android.intent.action.PACKAGE_REMOVED" ->
                            RemovedPackage(packageInfo)

                        "android.intent.action.PACKAGE_REPLACED" ->
                            ReplacedPackage(packageInfo)

                        else -> null
                    }

                    // Unrecognised actions update nothing and emit nothing.
                    if (event != null) {
                        val c = PackageBroadcastLoopState.installedPackages
                        PackageBroadcastLoopState.lock.write {
                            when (event) {
                                is PackageAdded -> c.add(event.packageInfo())
                                is RemovedPackage -> c.removeAll(PackageFilter(16, event))
                                is ReplacedPackage -> {
                                    // The old entries are removed and the new info is added within
                                    // one lock hold, so a reader holding the lock sees either the
                                    // old state or the new state.
                                    c.removeAll(PackageFilter(17, event))
                                    c.add(event.packageInfo())
                                }

                                else -> throw NoWhenBranchMatchedException()
                            }
                        }

                        // Notify collectors of change
                        PackageBroadcastLoopState.events.emit(event)
                    }
                }
            }

            else -> {
                // Keeps awaiting frames for as long as the scope stays active
                while (coroutineScope.coroutineContext.isActive) {
                    // The non-null assertion throws if the context carries no frame clock.
                    coroutineContext[MonotonicFrameClock]!!.withFrameNanos(FrameCallback(19))
                }
            }
        }
    }
}
