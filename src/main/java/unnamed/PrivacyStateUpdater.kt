/*
 * Gets the app list from a block run on the IO dispatcher, then works out whether other installed
 * apps can be listed. If the list holds only this app's own entry, the package manager's installed
 * package list is checked the same way. Each of the first three switchers is set from one
 * constructor flag, showing the binder's authorized text when the flag is true and its settings
 * text otherwise. The app-list switcher follows the same rule using the computed result. label is
 * 0 on the first call and 1 when s is called again with the list after withContext suspended.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import com.brilavia.android.apksearcher.settings.view.PrivacyActivity

/**
 * Updates the privacy status views of the activity, including whether other installed
 * apps can be listed.
 */
class PrivacyStateUpdater : AbstractSuspendLambda, TwoArgFunction {
    @JvmField
    var label: Int = 0

    /**
     * Supplies the two switcher texts and the activity whose switchers are updated.
     */
    @JvmField
    val binder: PrivacyChecker

    /**
     * firstEnabled, secondEnabled and thirdEnabled drive the device info, location info and
     * storage info switchers, in that order.
     */
    @JvmField
    val firstEnabled: Boolean

    @JvmField
    val secondEnabled: Boolean

    @JvmField
    val thirdEnabled: Boolean

    constructor(
        binder: PrivacyChecker,
        firstEnabled: Boolean,
        secondEnabled: Boolean,
        thirdEnabled: Boolean,
        completion: Continuation<Any?>?,
    ) : super(2, completion) {
        this.binder = binder
        this.firstEnabled = firstEnabled
        this.secondEnabled = secondEnabled
        this.thirdEnabled = thirdEnabled
    }

    override fun m(value: Any?, completion: Any?): Any? {
        val scope = value as CoroutineScope?
        return (p(completion as Continuation<Any?>?, scope) as PrivacyStateUpdater).s(UnitHolder.UNIT)
    }

    /**
     * The copy receives only the binder and the three flags, and it starts at label 0.
     */
    override fun p(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> {
        val secondEnabled = this.secondEnabled
        val thirdEnabled = this.thirdEnabled
        return PrivacyStateUpdater(binder, firstEnabled, secondEnabled, thirdEnabled, completion)
    }

    override fun s(result: Any?): Any? {
        var received = result
        val binder = this.binder
        var offText: CharSequence? = binder.settingsText
        val onText: CharSequence? = binder.authorizedText
        val activity: PrivacyActivity = binder.activity
        val label = this.label
        val defaultVisible = true
        if (label != 0) {
            if (label != 1) {
                Errors.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            SuspendLambdaHelpers.throwOnFailure(received)
        } else {
            SuspendLambdaHelpers.throwOnFailure(received)
            val ioDispatcher = IoDispatcherHolder.IO
            val block = AppListBlock(2, null, 1)
            this.label = 1
            received = CoroutineBuilders.withContext(ioDispatcher, block, this)
            val suspended = CoroutineSuspendedMarker.COROUTINE_SUSPENDED
            if (received === suspended) {
                return suspended
            }
        }
        // The IO block's result is read as a list whose first element is cast to AppItem.
        val apps = received as List<*>
        // Only this app itself being listed hints that other apps are hidden
        val onlySelfListed = apps.size == 1 &&
            EqualityHelpers.areEqual((IterableHelpers.first(apps) as AppItem).packageName, "com.example.android.apksearcher")
        // Example: a list holding just this app makes onlySelfListed true. canListApps is then
        // false only if getInstalledPackages also returns exactly this app; an empty or larger
        // installed list sets it true. A list of any other size or content makes canListApps true
        // without asking the package manager.
        var canListApps = !onlySelfListed
        if (onlySelfListed) {
            // API level 33 added the PackageInfoFlags overload, and earlier versions only have the
            // int form. Both calls pass no flags.
            val installedPackages: List<PackageInfo> = if (Build.VERSION.SDK_INT >= 33) {
                SystemServices.packageManager().getInstalledPackages(PackageManager.PackageInfoFlags.of(0L))
            } else {
                SystemServices.packageManager().getInstalledPackages(0)
            }
            canListApps = if (installedPackages.size == 1 &&
                EqualityHelpers.areEqual((IterableHelpers.firstElement(installedPackages) as PackageInfo).packageName, "com.example.android.apksearcher")
            ) {
                false
            } else {
                defaultVisible
            }
        }
        val firstEnabled = this.firstEnabled
        // The ?. calls leave a switcher untouched when the activity's view for it is null.
        val firstText = if (firstEnabled) onText else offText
        activity.deviceInfoSwitcher?.isSelected = firstEnabled
        activity.deviceInfoSwitcher?.text = firstText
        val secondEnabled = this.secondEnabled
        val secondText = if (secondEnabled) onText else offText
        activity.locationInfoSwitcher?.isSelected = secondEnabled
        activity.locationInfoSwitcher?.text = secondText
        val thirdEnabled = this.thirdEnabled
        val thirdText = if (thirdEnabled) onText else offText
        activity.storageInfoSwitcher?.isSelected = thirdEnabled
        activity.storageInfoSwitcher?.text = thirdText
        // offText is reused for the app-list switcher, so it becomes the authorized text when apps
        // can be listed.
        if (canListApps) {
            offText = onText
        }
        activity.appListSwitcher?.isSelected = canListApps
        activity.appListSwitcher?.text = offText
        return UnitHolder.UNIT
    }
}
