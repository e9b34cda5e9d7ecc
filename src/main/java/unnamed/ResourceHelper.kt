/*
 * Gathers many unrelated callbacks into one class, ResourceHelper. Its meaning is set by an
 * integer kind and by two untyped slots, p1 and p2, which are filled by whichever constructor
 * built the instance. The roles include opening database connections under a thread lock and a
 * file lock, emitting random app icons while a loading view animates, and dispatching HTTP results
 * onto an executor. Others decide whether cached crash reports are uploaded or deleted, add emoji
 * handling to an EditText, turn progress drawables into tiled shapes, read a ConstraintSet from
 * XML, replace a rules database file and hold a lock file across processes. Each method casts p1
 * and p2 to the types it needs, so an instance must only be used through the methods that match
 * its constructor. Kind chooses a branch only in the Int constructor, loadFromAttributes and
 * collect; tileify fills an empty p2 with the first bitmap it meets, and clearPending empties p2.
 */
package unnamed

import android.content.ComponentName
import android.content.Context
import android.content.Context as ContextHost
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.res.XmlResourceParser
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Shader
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.text.method.KeyListener
import android.text.method.NumberKeyListener
import android.util.AttributeSet
import android.util.Log
import android.util.SparseArray
import android.util.Xml
import android.view.ActionMode
import android.view.Choreographer
import android.view.Gravity
import android.view.Menu
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.widget.AbsSeekBar
import android.widget.EditText
import androidx.appcompat.R.styleable as AppCompatStyleable
import androidx.appcompat.view.ActionMode as SupportActionMode
import androidx.appcompat.view.menu.MenuWrapperICS as MenuWrapper
import androidx.core.internal.view.SupportMenu
import androidx.core.provider.FontsContractCompat.FontRequestCallback as FontCallback
import androidx.core.view.ViewCompat as InsetsCompat
import androidx.core.view.ViewCompat as ViewCompatUtils
import unnamed.ShadowCard as CardView
import com.ixrara.libchecker.features.album.comparison.ui.ComparisonActivity
import com.ixrara.libchecker.features.applist.detail.ui.AlternativeLaunchBSDFragment
import com.ixrara.libchecker.features.settings.ui.CloudRulesDialogFragment
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.formatter.IAxisValueFormatter
import com.google.android.gms.tasks.Tasks as TaskResults
import com.google.android.material.R.attr as MaterialAttr
import com.google.android.material.R.styleable as MaterialStyleable
import com.google.android.material.datepicker.MaterialCalendar
import com.brilavia.android.apksearcher.R
import com.brilavia.android.apksearcher.databinding.ActivityComparisonBinding
import com.brilavia.android.apksearcher.databinding.FragmentAppListBinding
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.RandomAccessFile
import java.lang.reflect.Type
import java.nio.channels.FileChannel
import java.nio.channels.FileLock
import java.nio.channels.OverlappingFileLockException
import java.security.NoSuchAlgorithmException
import java.util.ArrayList
import java.util.Locale
import java.util.concurrent.Executor
import java.util.concurrent.Executor as CallbackExecutor
import java.util.concurrent.Executor as WorkerExecutor
import kotlinx.coroutines.Dispatchers
import org.xmlpull.v1.XmlPullParserException
import unnamed.CollectableFlow as BitmapFlow
import unnamed.ConnectionOpener as DatabaseDriver
import unnamed.PendingCall
import unnamed.PendingCall as HttpCall
import unnamed.PlayTask as ResultTask
import unnamed.PlayTaskSource as TaskSource
import unnamed.ValueContinuation as TaskContinuation

/**
 * Kind is fixed after construction, while p1 and p2 stay mutable. A wrong or null slot is never
 * rejected when the object is built: the cast fails only when a method that needs that slot is
 * called, as a ClassCastException for the wrong type or an exception for null cast to a non-null
 * type.
 */
class ResourceHelper(
    val kind: Int,
    var p1: Any?,
    var p2: Any?,
) : IAxisValueFormatter, ItemClickListener, TaskContinuation, DatabaseDriver, BitmapFlow, HttpCallAdapter, HttpCallback {

    /**
     * The slots are filled in reverse of the parameter order: the third argument goes to p1 and
     * the second to p2. The flag only selects this overload.
     */
    constructor(
        kind: Int,
        second: Any?,
        first: Any?,
        @Suppress("UNUSED_PARAMETER") flag: Boolean,
    ) : this(kind, first, second)

    /**
     * Both slots start null, and flag only selects this overload.
     */
    constructor(kind: Int, @Suppress("UNUSED_PARAMETER") flag: Boolean) : this(kind, null, null)

    /**
     * Only p2 is set, from second, and p1 stays null. The flag only selects this overload.
     */
    constructor(
        second: Any?,
        kind: Int,
        @Suppress("UNUSED_PARAMETER") flag: Boolean,
    ) : this(kind, null, second)

    /**
     * Uses the fixed kind 8, with the builder in p1 and the name string in p2. The key only
     * selects this overload and is not stored.
     */
    constructor(
        builder: ApiClientBuilder,
        @Suppress("UNUSED_PARAMETER") key: ApiClientKey,
    ) : this(8, builder, "ClientTelemetry.API")

    /**
     * Uses kind 1, with the store in p1 and the shared defaultInstance from the companion in p2.
     */
    constructor(fileStore: FileStore) : this(1, fileStore, defaultInstance)

    /**
     * Uses kind 11, keeping the EditText in p1 and a new EditTextHelper built around it in p2.
     * getKeyListener, onCreateInputConnection and setEnabled all read that helper back from p2.
     */
    constructor(p: EditText) : this(11, p, EditTextHelper(p))

    /**
     * p2 starts null.
     */
    constructor(kind: Int, first: Any?) : this(kind, first, null)

    /**
     * The primary constructor first sets both slots to null, then this body replaces them. Kind 9
     * gets two fresh, empty Rects; every other kind stores the current Choreographer and the
     * Looper of the calling thread.
     */
    constructor(kind: Int) : this(kind, null, null) {
        when (kind) {
            9 -> {
                p1 = Rect()
                p2 = Rect()
            }

            else -> {
                // Choreographer.getInstance needs a thread that has a Looper. Looper.myLooper
                // returns null on a thread without one, and in that case p2 stays null.
                p1 = Choreographer.getInstance()
                p2 = Looper.myLooper()
            }
        }
    }

    /**
     * Reads the MaterialCalendar style that the theme's materialCalendarStyle attribute refers to
     * and builds CalendarStyle objects from its day and year style ids. Only two are kept: p1
     * holds the yearStyle result and p2 the yearTodayStyle result.
     */
    constructor(context: Context) : this(17, null, null) {
        val attrId = MaterialAttr.materialCalendarStyle
        val defaultStyleId = ThemeAttributes.resolveOrThrow(
            context,
            attrId,
            MaterialCalendar::class.java.canonicalName,
        ).data
        // Each getResourceId call falls back to 0 when the style does not set that attribute.
        val a = context.obtainStyledAttributes(defaultStyleId, MaterialStyleable.MaterialCalendar)
        CalendarStyle.create(context, a.getResourceId(MaterialStyleable.MaterialCalendar_dayStyle, 0))
        CalendarStyle.create(context, a.getResourceId(MaterialStyleable.MaterialCalendar_dayInvalidStyle, 0))
        CalendarStyle.create(context, a.getResourceId(MaterialStyleable.MaterialCalendar_daySelectedStyle, 0))
        CalendarStyle.create(context, a.getResourceId(MaterialStyleable.MaterialCalendar_dayTodayStyle, 0))
        val rangeFillColorList = UiUtils.getColorStateList(
            context,
            a,
            MaterialStyleable.MaterialCalendar_rangeFillColor,
        )
        p1 =
            CalendarStyle.create(context, a.getResourceId(MaterialStyleable.MaterialCalendar_yearStyle, 0))
        CalendarStyle.create(
            context,
            a.getResourceId(MaterialStyleable.MaterialCalendar_yearSelectedStyle, 0),
        )
        p2 = CalendarStyle.create(
            context,
            a.getResourceId(MaterialStyleable.MaterialCalendar_yearTodayStyle, 0),
        )
        val rangeFillColor = rangeFillColorList.defaultColor
        Paint().color = rangeFillColor
        // The typed array is recycled only after the last read from it, because reading a recycled
        // TypedArray is not allowed.
        a.recycle()
    }

    /**
     * Opens fileName through the driver in p1, while p2 holds the ConnectionManager state shared
     * by every open. The name ":memory:" is passed through unchanged; any other name is resolved
     * to an absolute path with Context.getDatabasePath. The first open of a configured database
     * runs full configuration. Later opens only reapply the connection settings, pick a
     * synchronous mode and run the open callback.
     */
    override fun open(fileName: String): DatabaseConnection {
        val config = p2 as ConnectionManager
        var path = fileName
        if (path != ":memory:") {
            path = (config.configuration as DatabaseConfiguration).context.getDatabasePath(path).absolutePath
        }
        // The flag passed here is true only when configuration has not run yet, none is in
        // progress and the path is a real file. For example, a second open of an already
        // configured database passes false.
        val lock = DatabaseFileLock(path, !config.isConfigured && !config.isInitializing && path != ":memory:")
        val threadLock = lock.threadLock
        // The thread lock is taken before the file lock and released last, in the outer finally.
        // Both are therefore held through configuration, and the thread lock is freed even if
        // acquiring the file lock throws.
        threadLock.lock()
        try {
            val fileLock = lock.fileLock
            if (fileLock != null) {
                try {
                    // Any failure to take the file lock is rethrown as IllegalStateException. The
                    // message carries the resolved path and the original cause.
                    fileLock.acquire()
                } catch (e: Throwable) {
                    throw IllegalStateException(
                        "Unable to open database '" + path +
                            "'. Was a proper path / name used in Room's database builder?",
                        e,
                    )
                }
            }
            try {
                // isInitializing is true only while configureDatabase runs below. An open that
                // arrives during configuration is therefore refused here instead of starting a
                // second configuration.
                if (config.isInitializing) {
                    throw IllegalStateException(
                        "Recursive database initialization detected. Did you try to use the database instance during initialization? Maybe in one of the callbacks?",
                    )
                }
                val connection = (p1 as DatabaseDriver).open(path)
                // The first open raises isInitializing around configureDatabase. The finally
                // lowers it even when configuration throws, so a later open is not wrongly refused
                // as recursive.
                if (!config.isConfigured) {
                    try {
                        config.isInitializing = true
                        ConnectionManager.configureDatabase(config, connection)
                    } finally {
                        config.isInitializing = false
                    }
                } else {
                    ConnectionManager.applyConnectionSettings(connection)
                    if ((config.configuration as DatabaseConfiguration).journalMode == 3) {
                        SqlUtils.execSQL(connection, "PRAGMA synchronous = NORMAL")
                    } else {
                        SqlUtils.execSQL(connection, "PRAGMA synchronous = FULL")
                    }
                    (config.openCallback as OpenCallback).onOpen(connection)
                }
                return connection
            } finally {
                // The lock file channel is closed whether or not opening succeeded
                if (fileLock != null) {
                    val channel = fileLock.attachment as FileChannel?
                    if (channel != null) {
                        try {
                            channel.close()
                        } finally {
                            // Clearing the attachment after closing means that a later pass
                            // through this finally finds no channel and does not close it a second
                            // time.
                            fileLock.attachment = null
                        }
                    }
                }
            }
        } finally {
            threadLock.unlock()
        }
    }

    /**
     * p1 is the fragment and p2 the target package name. The activity class comes from the adapter
     * item at position. A failure to start the activity is caught by runCatching and shown as a
     * toast, but only while the fragment is still attached to an activity.
     */
    override fun onItemClick(view: View, position: Int) {
        val fragment = p1 as AlternativeLaunchBSDFragment
        // This lookup sits outside runCatching, so a position that is not a valid index into the
        // adapter items throws instead of showing the toast.
        val componentName = ((fragment.root as LaunchListView).adapter.items[position] as LaunchItem).className
        val packageName = p2 as String
        runCatching { // Open App
            val intent = Intent()
            intent.setPackage(packageName)
            intent.component = ComponentName(packageName, componentName)
            fragment.startActivity(intent)
        }.onFailure {
            val activity = fragment.activity
            if (activity != null) {
                UiUtils.showToast(activity, R.string.toast_cant_open_app)
            }
        }
    }

    /**
     * Creates an empty file named by p1 in the root directory of the FileStore in p2.
     * createNewFile leaves an existing file untouched. An IOException is logged under the
     * FirebaseCrashlytics tag and is not rethrown.
     */
    fun createMarker() {
        val markerName = p1 as String
        try {
            val fileStore = p2 as FileStore
            File(fileStore.rootDir as File, markerName).createNewFile()
        } catch (e: IOException) {
            Log.e("FirebaseCrashlytics", "Error creating marker: $markerName", e)
        }
    }

    /**
     * Returns null for null, returns an EmojiKeyListener or a NumberKeyListener unchanged, and
     * wraps anything else once. For example, a TextKeyListener comes back wrapped, while a
     * DigitsKeyListener, being a NumberKeyListener, comes back as it is.
     */
    fun getKeyListener(listener: KeyListener?): KeyListener? {
        if (listener !is NumberKeyListener) {
            // Fails if the emoji helper is missing
            (p2 as EditTextHelper).helper as CompositeHelper
            if (listener is EmojiKeyListener) {
                return listener
            }
            if (listener == null) {
                return null
            }
            if (listener is NumberKeyListener) {
                return listener
            }
            return EmojiKeyListener(listener)
        }
        return listener
    }

    /**
     * Kind 0 treats p1 as an AbsSeekBar and replaces its indeterminate and progress drawables with
     * tiled copies. Every other kind treats p1 as an EditText and reads only the
     * emojiCompatEnabled attribute.
     */
    fun loadFromAttributes(attrs: AttributeSet?, defStyleAttr: Int) {
        when (kind) {
            0 -> {
                val seekBar = p1 as AbsSeekBar
                val a = StyledAttributes.obtain(
                    seekBar.context,
                    attrs,
                    progressDrawableAttrs,
                    defStyleAttr,
                )
                var drawable = a.getDrawableIfKnown(0)
                if (drawable != null) {
                    // An AnimationDrawable is rebuilt frame by frame because tileify returns it
                    // unchanged. Each frame is tiled with clip true, and each frame and the new
                    // drawable get level 10000, the top of the Drawable level range, so clipped
                    // frames show their full width.
                    if (drawable is AnimationDrawable) {
                        val animatedDrawable = drawable
                        val numberOfFrames = animatedDrawable.numberOfFrames
                        val newDrawable = AnimationDrawable()
                        newDrawable.isOneShot = animatedDrawable.isOneShot
                        for (i in 0 until numberOfFrames) {
                            val frame = tileify(animatedDrawable.getFrame(i), true)
                            frame.level = 10000
                            newDrawable.addFrame(frame, animatedDrawable.getDuration(i))
                        }
                        newDrawable.level = 10000
                        drawable = newDrawable
                    }
                    seekBar.indeterminateDrawable = drawable
                }
                val progressDrawable = a.getDrawableIfKnown(1)
                if (progressDrawable != null) {
                    // The progress drawable is tiled with clip false. If it is a LayerDrawable,
                    // its progress and secondaryProgress layers are still clipped inside tileify.
                    seekBar.progressDrawable = tileify(progressDrawable, false)
                }
                a.recycle()
            }

            else -> {
                val a = (p1 as EditText).context.obtainStyledAttributes(
                    attrs,
                    AppCompatStyleable.AppCompatTextView,
                    defStyleAttr,
                    0,
                )
                // A missing attribute counts as enabled, and the array is recycled even if a read
                // throws. For example, a view with no emojiCompatEnabled attribute ends with
                // setEnabled(true).
                val emojiCompatEnabled: Boolean = try {
                    if (a.hasValue(AppCompatStyleable.AppCompatTextView_emojiCompatEnabled)) {
                        a.getBoolean(
                            AppCompatStyleable.AppCompatTextView_emojiCompatEnabled,
                            true,
                        )
                    } else {
                        true
                    }
                } finally {
                    a.recycle()
                }
                setEnabled(emojiCompatEnabled)
            }
        }
    }

    /**
     * p1 must hold a java.lang.reflect.Type; any other value makes this cast throw.
     */
    override fun responseType(): Type = p1 as Type

    /**
     * Truncates the axis value to an index into the list in p2 and formats the number stored there
     * with the Context in p1. For example, 2.7f reads element 2 and -0.5f reads element 0. A value
     * of -1 or lower, or one past the end of the list, throws IndexOutOfBoundsException.
     */
    override fun getFormattedValue(value: Float, axis: AxisBase?): String {
        val index = value.toInt()
        return ChartLabels.format(p1 as Context, ((p2 as ArrayList<*>)[index] as Number).toInt(), false)
    }

    override fun adapt(call: PendingCall): Any {
        // The nullable cast lets a null p2 return the call unwrapped. A non-null p2 that is not an
        // Executor throws instead.
        val callbackExecutor = p2 as Executor? ?: return call
        return ExecutorCall(callbackExecutor, call)
    }

    // Keeps emitting random app icons while the loading view is animating
    override suspend fun collect(collector: ValueCollector) {
        // Both branches run the same loop and differ only in where the host and the loading view
        // come from. Kind 13 uses a Context and a FragmentAppListBinding; every other kind uses a
        // ComparisonActivity and an ActivityComparisonBinding.
        when (kind) {
            13 -> {
                val host = p1 as ContextHost
                val packages = InstalledPackages.list()
                val defaultIcon = host.packageManager.defaultActivityIcon
                while ((p2 as FragmentAppListBinding).container.loadingView.isAnimating) {
                    // A package without applicationInfo is skipped and another one is drawn at
                    // random. random throws NoSuchElementException on an empty package list. The
                    // loop checks isAnimating only between icons, so it ends on the first check
                    // after the view stops.
                    val applicationInfo = (packages.random() as PackageInfo).applicationInfo ?: continue
                    var drawable: Drawable? = applicationInfo.loadIcon(host.packageManager)
                    if (drawable != null) {
                        // An icon equal to the default activity icon is dropped, so only apps with
                        // their own icon are turned into bitmaps and emitted.
                        if (DrawableUtils.isSame(drawable, defaultIcon)) {
                            drawable = null
                        }
                        if (drawable != null) {
                            val bitmap = DrawableUtils.toBitmap(drawable)
                            collector.emit(bitmap)
                        }
                    }
                }
            }

            else -> {
                val activity = p1 as ComparisonActivity
                val packages = InstalledPackages.list()
                val defaultIcon = activity.packageManager.defaultActivityIcon
                while ((p2 as ActivityComparisonBinding).loadingView.isAnimating) {
                    // Same rules as the kind 13 branch: packages without applicationInfo and icons
                    // equal to the default icon are skipped.
                    val applicationInfo = (packages.random() as PackageInfo).applicationInfo ?: continue
                    var drawable: Drawable? = applicationInfo.loadIcon(activity.packageManager)
                    if (drawable != null) {
                        if (DrawableUtils.isSame(drawable, defaultIcon)) {
                            drawable = null
                        }
                        if (drawable != null) {
                            val bitmap = DrawableUtils.toBitmap(drawable)
                            collector.emit(bitmap)
                        }
                    }
                }
            }
        }
    }

    /**
     * Wraps a non-null connection once in EmojiInputConnection for the EditText held by the helper
     * in p2. An already wrapped connection is returned as is, and a null ic gives null.
     */
    fun onCreateInputConnection(ic: InputConnection?, outAttrs: EditorInfo): EmojiInputConnection? {
        val holder = p2 as EditTextHelper
        val connection: InputConnection?
        if (ic == null) {
            connection = null
        } else {
            val helper = holder.helper as CompositeHelper
            connection = if (ic !is EmojiInputConnection) {
                EmojiInputConnection(outAttrs, ic, helper.target as EditText)
            } else {
                ic
            }
        }
        return connection as EmojiInputConnection?
    }

    /**
     * p1 is the downstream callback and p2 the ExecutorCall created in adapt. Instead of running
     * anything on the calling thread, a ResponseDispatch carrying this object, the callback and
     * the response is queued on that call's executor.
     */
    override fun onResponse(call: HttpCall, response: HttpResponse) {
        val callbackExecutor = (p2 as ExecutorCall).callbackExecutor
        val callback = p1 as HttpCallback
        callbackExecutor.execute(ResponseDispatch(this, callback, response, 0))
    }

    /**
     * Continuation on a Boolean result. On false it deletes the cached session files accepted by
     * the filter and the contents of the three report directories, completes unsentReportsHandled
     * and returns an already finished task. On true it completes the permission task source and
     * chains a continuation on the task in p1, run on the background worker's executor.
     */
    override fun then(value: Any?): ResultTask? {
        val shouldUploadReports = value as Boolean
        val reportManager = p2 as CrashReportController
        if (!shouldUploadReports) {
            // Level 2 is Log.VERBOSE, so this message is written only when the tag is loggable at
            // verbose level.
            if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                Log.v("FirebaseCrashlytics", "Deleting cached crash reports...", null)
            }
            val fileStore = reportManager.fileStore
            val filter = CrashReportController.sessionFileFilter
            @Suppress("UNCHECKED_CAST")
            val filesToDelete =
                FileStore.safeArrayToList((fileStore.rootDir as File).listFiles(filter)) as List<File>
            // The result of delete is ignored, so a file that cannot be removed stays in place
            // without any error.
            for (file in filesToDelete) {
                file.delete()
            }
            val reportStore = (reportManager.reportingCoordinator.reportPersistence as ReportPersistence).fileStore
            ReportPersistence.deleteFiles(FileStore.safeArrayToList((reportStore.reportsDir as File).listFiles()))
            ReportPersistence.deleteFiles(FileStore.safeArrayToList((reportStore.priorityReportsDir as File).listFiles()))
            ReportPersistence.deleteFiles(FileStore.safeArrayToList((reportStore.nativeReportsDir as File).listFiles()))
            reportManager.unsentReportsHandled.trySetResult(null)
            return TaskResults.forResult(null)
        }

        // Level 3 is Log.DEBUG.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Sending cached crash reports...", null)
        }
        val dataCollection = reportManager.dataCollection
        if (shouldUploadReports) {
            (dataCollection.permissionTaskSource as TaskSource).trySetResult(null)
            return (p1 as ResultTask).onSuccessTask(
                reportManager.backgroundWorker.executor as WorkerExecutor,
                EditTextHelper(21, this),
            )
        }
        Failures.illegalState("An invalid data collection token was used.")
        return null
    }

    /**
     * Works like onResponse: the throwable is queued on the ExecutorCall's executor inside a
     * FailureDispatch, together with this object and the callback from p1.
     */
    override fun onFailure(throwable: Throwable) {
        val callbackExecutor = (p2 as ExecutorCall).callbackExecutor
        val callback = p1 as HttpCallback
        callbackExecutor.execute(FailureDispatch(this, callback, throwable))
    }

    /**
     * p1 wraps the app's ActionMode.Callback and p2 is the CompatDelegate. The app callback is
     * told first. Then any pending popup show is removed and the action mode view fades to alpha
     * 0, with a listener that holds this object. Last, the delegate's action mode is cleared,
     * insets are requested again and onActionModeFinished runs.
     */
    fun onDestroyActionMode(mode: SupportActionMode) {
        val wrapper = p1 as ActionModeCallbackWrapper
        (wrapper.callback as ActionMode.Callback).onDestroyActionMode(wrapper.getActionModeWrapper(mode))
        val delegate = p2 as CompatDelegate
        if (delegate.actionModePopup != null) {
            delegate.window.decorView.removeCallbacks(delegate.showActionModePopup)
        }
        if (delegate.actionModeView != null) {
            val previous = delegate.fadeAnim
            // A running fade is cancelled before the new one is stored in fadeAnim, so the old
            // animator stops driving the same view.
            previous?.cancel()
            val animator = ViewCompatUtils.animate(delegate.actionModeView)
            animator.alpha(0.0f)
            delegate.fadeAnim = animator
            animator.setListener(FadeOutListener(2, this))
        }
        delegate.actionMode = null
        InsetsCompat.requestApplyInsets(delegate.subDecor)
        delegate.onActionModeFinished()
    }

    /**
     * Closes the open rules database if a holder exists and resets RuleStore. It then copies the
     * file in p2 over lcrules_database in the database directory of the fragment in p1. Nothing
     * here catches exceptions, so any failure while copying or hashing reaches the caller as the
     * declared IOException or NoSuchAlgorithmException.
     */
    @Throws(IOException::class, NoSuchAlgorithmException::class)
    fun replaceRulesDatabase() {
        val archiveFile = p2 as File
        val cloudRulesDialogFragment = p1 as CloudRulesDialogFragment
        val holder = RulesDatabaseHolder.instance
        if (holder != null) {
            ((holder.wrapped as Lazy<*>).value as RulesDatabase).close()
        }
        RuleStore.reset()

        val parent = cloudRulesDialogFragment.requireContext().getDatabasePath("lcrules_database").parent
        val cachedRuleFile = File(parent, "lcrules_database")
        FileInputStream(archiveFile).use { inStream ->
            FileOutputStream(cachedRuleFile).use { outStream ->
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    val buffer = ByteArray(8192)
                    // Copies until the end of the archive is reached
                    while (true) {
                        var readBytes = 0L
                        do {
                            val readLength = inStream.read(buffer)
                            if (readLength == -1) {
                                // return@use leaves only the inner use block. The outer block
                                // still finishes normally, so both streams are closed after the
                                // last read.
                                return@use
                            }
                            outStream.write(buffer, 0, readLength)
                            // readBytes restarts at zero after each 524288 bytes, which is 64 full
                            // buffers, and has no other effect. The copy ends only when read
                            // returns -1.
                            readBytes += readLength
                        } while (readBytes < 524288L)
                    }
                } else {
                    FileDescriptorCopier.copy(inStream.fd, outStream.fd, null)
                }
            }
        }

        // The hex digest of the written file is compared with that of the source, so a short or
        // altered copy takes the error-toast path.
        if (HexUtils.join("", FileDigests.digest(File(parent, "lcrules_database"))) ==
            HexUtils.join("", FileDigests.digest(archiveFile))
        ) {
            // On a match, a FragmentTask is launched on the main dispatcher in the fragment's own
            // scope.
            val scope = StateBase2.scopeOf(cloudRulesDialogFragment)
            CursorUtils.launch(
                2,
                Dispatchers.Main,
                scope,
                FragmentTask(cloudRulesDialogFragment, null, 10),
            )
            return
        }
        // The toast is shown only while the fragment still has a Context; a detached fragment ends
        // silently.
        val context = cloudRulesDialogFragment.context
        if (context != null) {
            UiUtils.showToast(context, R.string.toast_cloud_rules_update_error)
        }
    }

    /**
     * Routes an analytics event by the _o value in its params. The value "clx" goes to the
     * receiver in p1; anything else, including a missing _o or missing params, goes to the one in
     * p2. A Bundle without "name" or a null receiver drops the event after logging.
     */
    fun onMessageTriggered(i: Int, extras: Bundle) {
        val message = "Analytics listener received message. ID: $i, Extras: $extras"
        if (Log.isLoggable("FirebaseCrashlytics", 2)) {
            Log.v("FirebaseCrashlytics", message, null)
        }
        val name = extras.getString("name")
        if (name != null) {
            val params = extras.getBundle("params") ?: Bundle()
            val receiver: AnalyticsEventReceiver? = if ("clx" == params.getString("_o")) {
                p1 as ClxEventReceiver?
            } else {
                p2 as BreadcrumbEventReceiver?
            }
            receiver?.onEvent(name, params)
        }
    }

    /**
     * Requests insets on the delegate's sub-decor, then passes a wrapped action mode and menu to
     * the app callback. Wrapped menus are cached in the SimpleMap keyed by the original menu, so
     * repeated prepares of the same menu reuse one MenuWrapper. A menu that is not a SupportMenu
     * makes the cast throw.
     */
    fun onPrepareActionMode(mode: SupportActionMode, menu: Menu): Boolean {
        InsetsCompat.requestApplyInsets((p2 as CompatDelegate).subDecor)
        val wrapper = p1 as ActionModeCallbackWrapper
        val callback = wrapper.callback as ActionMode.Callback
        val actionMode = wrapper.getActionModeWrapper(mode)
        val menus = wrapper.menus as SimpleMap
        var wrappedMenu = menus.get(menu) as Menu?
        if (wrappedMenu == null) {
            wrappedMenu = MenuWrapper(wrapper.context as Context, menu as SupportMenu)
            menus.put(menu, wrappedMenu)
        }
        return callback.onPrepareActionMode(actionMode, wrappedMenu)
    }

    fun onTypefaceResult(result: TypefaceResult) {
        val executor = p2 as CallbackExecutor
        val callback = p1 as FontCallback
        val resultCode = result.resultCode
        // Result code 0 is the success case: the typeface is posted to the callback through
        // TypefaceTask. Any other code is posted with the callback through FailureCodeTask. Both
        // tasks run on the executor in p2.
        if (resultCode == 0) {
            val typeface = result.typeface
            executor.execute(TypefaceTask(5, callback, typeface))
            return
        }
        executor.execute(FailureCodeTask(callback, resultCode, 1))
    }

    /**
     * Asks the same driver in p1 that open uses.
     */
    override fun hasConnectionPool(): Boolean {
        return (p1 as DatabaseDriver).hasConnectionPool()
    }

    /**
     * Uses the first id attribute of the current tag, then walks the following XML events. A
     * Constraint, Guideline, Barrier or ConstraintOverride tag starts a state, and nested tags
     * fill that state; each closing tag stores it in the set under its id. The walk stops at the
     * closing ConstraintSet tag or at the end of the document. The whole set is then put into the
     * SparseArray in p2. A tag without an id attribute stores nothing.
     */
    fun parseConstraintSet(context: Context, parser: XmlResourceParser) {
        val LAYOUT = "Layout"
        val CONSTRAINT_OVERRIDE = "ConstraintOverride"
        val CONSTRAINT = "Constraint"
        val GUIDELINE = "Guideline"
        val BARRIER = "Barrier"
        val CUSTOM_ATTRIBUTE = "CustomAttribute"
        val CUSTOM_METHOD = "CustomMethod"
        val PROPERTY_SET = "PropertySet"
        val MOTION = "Motion"
        val TRANSFORM = "Transform"
        var state: ConstraintState? = null
        var constraintID: Int
        val constraintSet = ConstraintSetState()
        val attrsCount = parser.attributeCount
        for (i in 0 until attrsCount) {
            val attr = parser.getAttributeName(i)
            val `val` = parser.getAttributeValue(i)
            if (attr != null && `val` != null && "id" == attr) {
                // An id with a slash is looked up by the name after the slash, as an id resource
                // in the app's package; for example, "@+id/start" looks up "start". An id without
                // a slash keeps constraintID at -1 for the fallback below.
                constraintID = if (`val`.contains("/")) {
                    context.resources.getIdentifier(
                        `val`.substring(`val`.indexOf('/') + 1),
                        "id",
                        context.packageName,
                    )
                } else {
                    -1
                }
                if (constraintID == -1) {
                    // The fallback drops the first character and parses the rest as an integer, so
                    // "@12" gives 12. A non-numeric rest throws NumberFormatException. A
                    // one-character value only logs an error and leaves the id at -1.
                    if (`val`.length > 1) {
                        constraintID = Integer.parseInt(`val`.substring(1))
                    } else {
                        Log.e("ConstraintLayoutStates", "error in parsing id")
                    }
                }
                try {
                    var eventType = parser.eventType
                    // Event codes are XmlPullParser's: 0 is START_DOCUMENT, 1 is END_DOCUMENT, 2
                    // is START_TAG and 3 is END_TAG. Text and other events fall through to next().
                    loop@ while (eventType != 1) {
                        when (eventType) {
                            0 -> {
                                parser.name
                            }

                            2 -> {
                                val tagName: String = parser.name
                                when (tagName) {
                                    // Only ConstraintOverride passes true to
                                    // fillFromAttributeList. Guideline and Barrier then mark the
                                    // new state's layout, as a guideline or with helperType 1.
                                    CONSTRAINT_OVERRIDE -> {
                                        state = ConstraintSetState.fillFromAttributeList(context, Xml.asAttributeSet(parser), true)
                                    }

                                    // Layout, PropertySet, Motion, Transform and the custom tags
                                    // need an open state. Outside a constraint they throw a
                                    // RuntimeException carrying the parser's line number.
                                    LAYOUT -> {
                                        (state ?: throw RuntimeException("XML parser error must be within a Constraint " + parser.lineNumber)).layout.fillFromAttributes(context, Xml.asAttributeSet(parser))
                                    }

                                    CONSTRAINT -> {
                                        state = ConstraintSetState.fillFromAttributeList(context, Xml.asAttributeSet(parser), false)
                                    }

                                    GUIDELINE -> {
                                        state = ConstraintSetState.fillFromAttributeList(context, Xml.asAttributeSet(parser), false)
                                        state.layout.isGuideline = true
                                    }

                                    BARRIER -> {
                                        state = ConstraintSetState.fillFromAttributeList(context, Xml.asAttributeSet(parser), false)
                                        state.layout.helperType = 1
                                    }

                                    // CustomAttribute and CustomMethod are parsed the same way,
                                    // into the customAttributes of the current state.
                                    CUSTOM_ATTRIBUTE -> {
                                        CustomAttributeParser.parse(
                                            context,
                                            parser,
                                            (
                                                state ?: throw RuntimeException(
                                                    "XML parser error must be within a Constraint " + parser.lineNumber,
                                                )
                                                ).customAttributes,
                                        )
                                    }

                                    CUSTOM_METHOD -> {
                                        CustomAttributeParser.parse(
                                            context,
                                            parser,
                                            (
                                                state ?: throw RuntimeException(
                                                    "XML parser error must be within a Constraint " + parser.lineNumber,
                                                )
                                                ).customAttributes,
                                        )
                                    }

                                    PROPERTY_SET -> {
                                        (state ?: throw RuntimeException("XML parser error must be within a Constraint " + parser.lineNumber)).propertySet.fillFromAttributes(context, Xml.asAttributeSet(parser))
                                    }

                                    MOTION -> {
                                        (state ?: throw RuntimeException("XML parser error must be within a Constraint " + parser.lineNumber)).motion.fillFromAttributes(context, Xml.asAttributeSet(parser))
                                    }

                                    TRANSFORM -> {
                                        (state ?: throw RuntimeException("XML parser error must be within a Constraint " + parser.lineNumber)).transform.fillFromAttributes(context, Xml.asAttributeSet(parser))
                                    }
                                }
                            }

                            3 -> {
                                // End tags are compared in lowercase using Locale.ROOT, so the
                                // match does not depend on the device's locale or on the
                                // capitalisation of the closing tag.
                                val tagName: String = parser.name.lowercase(Locale.ROOT)

                                when (tagName) {
                                    "guideline", "constraint", "constraintoverride" -> {
                                        // A closing constraint tag with no open state throws
                                        // NullPointerException from !!. Otherwise the state is
                                        // stored under its own id and cleared, so nested tags are
                                        // rejected until the next constraint starts.
                                        constraintSet.constraints.put(state!!.id, state)
                                        state = null
                                    }

                                    "constraintset" -> {
                                        // The closing ConstraintSet tag ends the walk here, so any
                                        // tags after it are left for the caller's parser.
                                        break@loop
                                    }

                                    else -> {}
                                }
                            }
                        }
                        eventType = parser.next()
                    }
                } catch (e: XmlPullParserException) {
                    // Parse and I/O errors are only logged. Whatever the set held when the error
                    // struck is still stored below.
                    Log.e("ConstraintSet", "Error parsing XML resource", e)
                } catch (e: IOException) {
                    Log.e("ConstraintSet", "Error parsing XML resource", e)
                }
                // The set is stored under constraintID even when parsing stopped early. For
                // example, an error after two constraints stores a set with just those two.
                @Suppress("UNCHECKED_CAST")
                (p2 as SparseArray<ConstraintSetState>).put(constraintID, constraintSet)
                // Returning here means attributes after the first "id" are never examined.
                return
            }
        }
    }

    /**
     * Releases the lock in p2 before closing its channel in p1. An IOException from either is
     * logged and ignored; if release throws, the channel is not closed.
     */
    fun release() {
        try {
            (p2 as FileLock).release()
            (p1 as FileChannel).close()
        } catch (e: IOException) {
            Log.e("CrossProcessLock", "encountered error while releasing, ignoring", e)
        }
    }

    /**
     * Acts only while p2 holds a pending handle. p2 is cleared before the target in p1 is
     * completed with true, so a second call does nothing. A p2 of any other type makes the cast
     * throw.
     */
    fun clearPending() {
        if (p2 as PendingHandle? != null) {
            p2 = null
            (p1 as CompletionTarget).complete(true)
        }
    }

    /**
     * Does nothing when the watcher already has the requested state. Otherwise it removes any
     * registered init callback from the shared EmojiRegistry, stores the new flag and, when
     * enabling, calls processOnEnable with the EditText and the registry's load state.
     */
    fun setEnabled(enabled: Boolean) {
        val watcher = ((p2 as EditTextHelper).helper as CompositeHelper).attachment as EmojiTextWatcher
        if (watcher.enabled != enabled) {
            if (watcher.initCallback != null) {
                val registry = EmojiRegistry.get()
                val callback = watcher.initCallback
                Checks.requireNonNull(callback, "initCallback cannot be null")
                val lock = registry.lock
                // The write lock keeps other users of the registry lock out while initCallbacks
                // changes. The unlock sits in finally, so an exception cannot leave the lock held.
                lock.writeLock().lock()
                try {
                    registry.initCallbacks.remove(callback)
                } finally {
                    lock.writeLock().unlock()
                }
            }
            watcher.enabled = enabled
            if (enabled) {
                EmojiTextWatcher.processOnEnable(watcher.editText, EmojiRegistry.get().loadState)
            }
        }
    }

    /**
     * Copies the four values into d on the card in p2, then passes each value plus the matching
     * side of c to CardView.a. For example, left 4 with c.left 10 passes 14.
     */
    fun setShadowPadding(left: Int, top: Int, right: Int, bottom: Int) {
        val cardView = p2 as CardView
        cardView.d.set(left, top, right, bottom)
        val padding = cardView.c
        CardView.a(
            cardView,
            left + padding.left,
            top + padding.top,
            right + padding.right,
            bottom + padding.bottom,
        )
    }

    // Rebuilds bitmap layers as rounded shapes whose bitmap repeats horizontally
    fun tileify(drawable: Drawable, clip: Boolean): Drawable {
        // Recursion reaches nested layer drawables. A layer is clipped only when its id is
        // progress or secondaryProgress, whatever the outer clip flag says. Any drawable that is
        // neither a layer nor a bitmap, such as a color or vector drawable, is returned unchanged
        // and unclipped.
        return when (drawable) {
            is LayerDrawable -> {
                val numberOfLayers = drawable.numberOfLayers
                val outDrawables = Array(numberOfLayers) { i ->
                    val id = drawable.getId(i)
                    tileify(
                        drawable.getDrawable(i),
                        id == android.R.id.progress || id == android.R.id.secondaryProgress,
                    )
                }
                // The new LayerDrawable starts with default settings for each layer, so ids,
                // gravity, size and all six insets are copied from the source layer by layer.
                LayerDrawable(outDrawables).apply {
                    for (i in 0 until numberOfLayers) {
                        setId(i, drawable.getId(i))
                        setLayerGravity(i, drawable.getLayerGravity(i))
                        setLayerWidth(i, drawable.getLayerWidth(i))
                        setLayerHeight(i, drawable.getLayerHeight(i))
                        setLayerInsetLeft(i, drawable.getLayerInsetLeft(i))
                        setLayerInsetRight(i, drawable.getLayerInsetRight(i))
                        setLayerInsetTop(i, drawable.getLayerInsetTop(i))
                        setLayerInsetBottom(i, drawable.getLayerInsetBottom(i))
                        setLayerInsetStart(i, drawable.getLayerInsetStart(i))
                        setLayerInsetEnd(i, drawable.getLayerInsetEnd(i))
                    }
                }
            }

            is BitmapDrawable -> {
                val bitmap = drawable.bitmap
                // p2 is set only while it is null, so it keeps the first bitmap tileify meets.
                // Later bitmaps are still tiled but not stored.
                if (p2 as Bitmap? == null) {
                    p2 = bitmap
                }
                // RoundRectShape takes eight values, an x and a y radius for each of the four
                // corners. All are 5 here, so every corner has the same 5-pixel radius.
                val cornerRadius = 5f
                val radii = floatArrayOf(
                    cornerRadius,
                    cornerRadius,
                    cornerRadius,
                    cornerRadius,
                    cornerRadius,
                    cornerRadius,
                    cornerRadius,
                    cornerRadius,
                )
                val shapeDrawable = ShapeDrawable(RoundRectShape(radii, null, null))
                // REPEAT along x and CLAMP along y mean the bitmap repeats across the shape's
                // width while its edge rows stretch to fill extra height.
                shapeDrawable.paint.shader = BitmapShader(
                    bitmap,
                    Shader.TileMode.REPEAT,
                    Shader.TileMode.CLAMP,
                )
                // The source paint's color filter is carried over, so any tint on the original
                // bitmap is kept.
                shapeDrawable.paint.colorFilter = drawable.paint.colorFilter
                // A ClipDrawable with LEFT gravity and HORIZONTAL orientation shows a share of the
                // width that follows its level. For example, level 5000 shows the left half and
                // 10000 shows all of it.
                if (clip) {
                    ClipDrawable(
                        shapeDrawable,
                        Gravity.LEFT,
                        ClipDrawable.HORIZONTAL,
                    )
                } else {
                    shapeDrawable
                }
            }

            else -> {
                drawable
            }
        }
    }

    companion object {
        /**
         * The attribute order matters: loadFromAttributes reads index 0 as indeterminateDrawable
         * and index 1 as progressDrawable.
         */
        @JvmField
        val progressDrawableAttrs = intArrayOf(
            android.R.attr.indeterminateDrawable,
            android.R.attr.progressDrawable,
        )

        /**
         * Shared value that the FileStore constructor places in p2.
         */
        @JvmField
        val defaultInstance = FileStoreDefaults(1)

        // Locks the shared lock file so that only one process holds it at a time
        fun acquire(context: Context): ResourceHelper? {
            // Both handles start null so that each catch can clean up only what was opened before
            // the failure: a held lock is released first, then an open channel is closed.
            var fileChannel: FileChannel? = null
            var fileLock: FileLock? = null
            try {
                val lockFile = File(context.filesDir, "generatefid.lock")
                fileChannel = RandomAccessFile(lockFile, "rw").channel
                // FileChannel.lock blocks until no other process holds the lock, so this call can
                // wait. Because file locks belong to the whole JVM, a second lock by this same
                // process throws OverlappingFileLockException instead of waiting.
                fileLock = fileChannel.lock()
                // The result keeps the channel in p1 and the lock in p2; release frees the lock
                // first and then closes the channel.
                return ResourceHelper(
                    26,
                    fileChannel,
                    fileLock,
                )
            } catch (e: IOException) {
                // Every catch branch logs the error, releases whatever was acquired, ignores
                // secondary IOExceptions and returns null. Callers get null rather than an
                // exception.
                Log.e("CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", e)
                if (fileLock != null) {
                    try {
                        fileLock.release()
                    } catch (ignored: IOException) {
                    }
                }
                if (fileChannel != null) {
                    try {
                        fileChannel.close()
                    } catch (ignored: IOException) {
                    }
                }
                return null
            } catch (e: Error) {
                Log.e("CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", e)
                if (fileLock != null) {
                    try {
                        fileLock.release()
                    } catch (ignored: IOException) {
                    }
                }
                if (fileChannel != null) {
                    try {
                        fileChannel.close()
                    } catch (ignored: IOException) {
                    }
                }
                return null
            } catch (e: OverlappingFileLockException) {
                Log.e("CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", e)
                if (fileLock != null) {
                    try {
                        fileLock.release()
                    } catch (ignored: IOException) {
                    }
                }
                if (fileChannel != null) {
                    try {
                        fileChannel.close()
                    } catch (ignored: IOException) {
                    }
                }
                return null
            }
        }
    }
}
