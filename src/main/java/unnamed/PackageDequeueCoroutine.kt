/*
 * Both variants run in one resumable body chosen by variant, and targetIndex serves as the resume
 * label in variant 0 and as the page number in variant 1. Variant 0 loops while its scope is
 * active. It blocks on the fragment's package queue and, for each item, asks the snapshot view
 * model to update that package using the stored snapshot timestamp, suspending whenever that call
 * does. Variant 1 never suspends: it resets the fragment's selection and moves the activity's
 * pager. m and p create a fresh instance of the same variant each time.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import timber.log.Timber
import unnamed.PackageChange as PackageQueueItem
import com.ixrara.libchecker.features.home.ui.AppListActivity
import com.brilavia.android.apksearcher.databinding.ActivityMainBinding
import android.content.Context
import android.content.pm.PackageManager
import com.ixrara.libchecker.features.snapshot.ui.SnapshotFragment
import com.brilavia.android.apksearcher.databinding.FragmentSnapshotBinding
import java.util.concurrent.LinkedBlockingQueue

/**
 * Coroutine body with two variants: variant 0 takes queued packages and updates their
 * snapshot items, variant 1 switches the snapshot pager to a page.
 */
class PackageDequeueCoroutine : AbstractSuspendLambda, TwoArgFunction {
    /**
     * Holds the scope that p hands in. Variant 0 reads it to decide whether to keep looping and
     * saves it back before suspending.
     */
    @JvmField
    var receiver: Any? = null

    /**
     * Set by the constructor: 1 for the one that takes a page index, 0 otherwise. It never changes
     * for an instance.
     */
    @JvmField
    val variant: Int

    @JvmField
    val fragment: SnapshotFragment

    /** Resume label in variant 0, page to select in variant 1. */
    @JvmField
    var targetIndex: Int = 0

    constructor(targetIndex: Int, completion: Continuation<Any?>?, fragment: SnapshotFragment) : super(2, completion) {
        variant = 1
        this.fragment = fragment
        this.targetIndex = targetIndex
    }

    /**
     * targetIndex stays 0 here, which is the starting label of variant 0.
     */
    constructor(fragment: SnapshotFragment, completion: Continuation<Any?>?) : super(2, completion) {
        variant = 0
        this.fragment = fragment
    }

    /**
     * Variant 0 returns whatever s returns, so COROUTINE_SUSPENDED reaches the caller. Variant 1
     * always returns Unit, which matches its s since that branch never suspends.
     */
    override fun m(value: Any?, completion: Any?): Any? {
        val unit = UnitHolder.UNIT
        val scope = value as CoroutineScope?
        val continuation = completion as Continuation<Any?>?
        when (variant) {
            0 -> return (p(continuation, scope) as PackageDequeueCoroutine).s(unit)
            else -> {
                (p(continuation, scope) as PackageDequeueCoroutine).s(unit)
                return unit
            }
        }
    }

    /**
     * A copy carries over the fragment and, for variant 1, the page index. A variant 0 copy starts
     * again at label 0.
     */
    override fun p(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> {
        val fragment = this.fragment
        when (variant) {
            0 -> {
                val copy = PackageDequeueCoroutine(fragment, completion)
                copy.receiver = value
                return copy
            }
            else -> {
                val copy = PackageDequeueCoroutine(targetIndex, completion, fragment)
                copy.receiver = value
                return copy
            }
        }
    }

    override fun s(result: Any?): Any? {
        val unit = UnitHolder.UNIT
        val fragment = this.fragment
        when (variant) {
            0 -> {
                val scope = this.receiver as CoroutineScope?
                val label = this.targetIndex
                // Label 0 is a fresh start and label 1 a resume after updatePackageItem suspended.
                // Both then enter the same loop, and the awaited result itself is not used.
                if (label != 0) {
                    if (label != 1) {
                        Errors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    SuspendLambdaHelpers.throwOnFailure(result)
                } else {
                    SuspendLambdaHelpers.throwOnFailure(result)
                }
                // take blocks the running thread until a package is queued, so CoroutineScopeHelpers.isActive(scope) is
                // only checked between items.
                while (CoroutineScopeHelpers.isActive(scope)) {
                    // An item is dropped, not requeued, when the fragment has no context or the
                    // context has no package manager.
                    val item = (fragment.packageQueueLazy.value as LinkedBlockingQueue<*>).take() as PackageQueueItem?
                    if (item != null) {
                        Timber.d("Dequeue package: $item")
                        val packageName = item.packageInfo().packageName
                        val context: Context? = fragment.context
                        if (context != null) {
                            val packageManager: PackageManager? = context.packageManager
                            if (packageManager == null) {
                                continue
                            }
                            val snapshotViewModel = fragment.snapshotViewModel()
                            val timestamp = AppSettings.INSTANCE.snapshotTimestamp()
                            this.receiver = scope
                            // Setting the label to 1 makes the next call to s resume inside the
                            // loop instead of failing. It stays 1 for later items, and the label 1
                            // path handles them the same way.
                            this.targetIndex = 1
                            val outcome = snapshotViewModel.updatePackageItem(packageManager, timestamp, packageName, this)
                            val suspended = CoroutineSuspendedMarker.COROUTINE_SUSPENDED
                            if (outcome === suspended) {
                                return suspended
                            }
                        }
                    }
                }
                return unit
            }
            else -> {
                SuspendLambdaHelpers.throwOnFailure(result)
                // The selection is reset to 0 before the pager moves to the stored page with
                // smooth scrolling.
                fragment.setSelection(0)
                val index = this.targetIndex
                // requireActivity throws when the fragment is not attached, and the cast fails for
                // any activity other than AppListActivity. Both end up in the catch below and
                // leave the page unchanged.
                try {
                    ((fragment.requireActivity() as AppListActivity).binding as ActivityMainBinding).viewpager.setCurrentItem(index, true)
                } catch (e: Throwable) {
                    // Failures while switching the page are ignored
                }
                return unit
            }
        }
    }
}
