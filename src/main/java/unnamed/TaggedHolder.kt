/*
 * One class takes on many unrelated roles. The integer kind, set by whichever constructor runs,
 * decides what the three untyped slots first, second and third hold, and which methods can be
 * called. The roles are: reading styled attributes, choosing bitmap configs and tracking
 * connectivity for image requests, AES-CMAC tagging, applying changes to a UI node tree, storing a
 * value per thread, throttled telemetry logging, window layout listeners, permission flags and
 * cached pattern rules. Every method casts the slots to the types its kind stores, so calling it
 * on a holder of another kind throws ClassCastException. Some methods replace slot contents, such
 * as the node stack, lazily built caches and the latest lifecycle task, so later calls see those
 * changes.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.Bitmap
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkRequest
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import com.brilavia.android.apksearcher.privacy.PrivacyAgreementActivity
import com.tencent.mmkv.MMKV
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.nio.ByteBuffer
import java.security.InvalidAlgorithmParameterException
import java.util.Arrays
import java.util.Collections
import java.util.UUID
import java.util.WeakHashMap
import java.util.concurrent.ConcurrentMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicLong
import java.util.concurrent.atomic.AtomicReference
import java.util.concurrent.locks.ReentrantLock
import java.util.regex.Pattern
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

class TaggedHolder : ValueSource, ConnectivityMonitor, NodeApplier, ReusableNode, KeyedMac {
    companion object {
        @JvmField
        var fallbackInstance: TaggedHolder? = null
        @JvmField
        var instance: TaggedHolder? = null

        /**
         * Wraps the attributes from obtainStyledAttributes, with a default style resource of 0, in
         * a kind 21 holder; the caller should call recycleStyles once every getter call is done.
         */
        @JvmStatic
        fun obtainStyledHolder(
            context: Context,
            attributeSet: AttributeSet?,
            attrs: IntArray,
            defStyleAttr: Int
        ): TaggedHolder {
            return TaggedHolder(
                context,
                context.obtainStyledAttributes(
                    attributeSet,
                    attrs,
                    defStyleAttr,
                    0
                )
            )
        }

        /**
         * Reads one string from a pool starting at baseOffset + stringOffset, reusing the given
         * stream as scratch space. With flag 256 clear, the string is UTF-16: prefix 0x0005 reads
         * 10 bytes, while prefix 0x8001 followed by 0x0002 has its high bit set, so charCount
         * becomes (1 shl 16) or 2 = 65538 and 131076 bytes are read.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun readEncodedString(
            byteBuffer: ByteBuffer,
            flags: Int,
            baseOffset: Int,
            stream: ReusableByteStream,
            stringOffset: Int
        ): String {
            var index: Int = 0
            byteBuffer.position(baseOffset + stringOffset)
            // The stream is reused between calls, so bytes from an earlier string would otherwise
            // prefix this one.
            stream.reset()
            // UTF-8 strings carry two length prefixes and end with a zero byte
            if (flags and 256 != 0) {
                // Each prefix takes one or two bytes; they are consumed only so the position lands
                // on the first content byte.
                skipOptionalByte(byteBuffer)
                skipOptionalByte(byteBuffer)
                val position: Int = byteBuffer.position()
                while (true) {
                    // The absolute get leaves the buffer position unchanged; if no zero byte comes
                    // before the limit, ByteBuffer throws IndexOutOfBoundsException.
                    val b: Byte = byteBuffer.get(position + index)
                    if (b.toInt() == 0) {
                        return stream.toString("UTF-8")
                    }
                    stream.write(b.toInt())
                    index++
                }
            }
            // A 16-bit count of UTF-16 code units. A value above 32767 means its low 15 bits are
            // the high half of a 31-bit count, and the next short is the low half.
            val lengthPrefix: Short = byteBuffer.short
            var charCount: Int = lengthPrefix.toInt() and 65535
            if (charCount > 32767) {
                charCount = ((lengthPrefix.toInt() and 32767) shl 16) or (65535 and byteBuffer.short.toInt())
            }
            val position2: Int = byteBuffer.position()
            while (index < charCount * 2) {
                stream.write(byteBuffer.get(position2 + index).toInt())
                index++
            }
            return stream.toString("UTF-16LE")
        }

        /**
         * Consumes one byte, plus a second byte when the first has its high bit set. For example,
         * 0x05 consumes one byte and 0x81 consumes two.
         */
        @JvmStatic
        fun skipOptionalByte(byteBuffer: ByteBuffer) {
            if (byteBuffer.get().toInt() and 128 != 0) {
                byteBuffer.get()
            }
        }

        /**
         * Always returns an ErrorImageResult whose first argument is null, carrying the request
         * and the throwable.
         */
        @JvmStatic
        fun buildErrorResult(
            request: ImageRequestSpec,
            throwable: Throwable
        ): ErrorImageResult {
            if (throwable is MissingDataException) {
                request.defaults
                RequestSupport.defaultValues
            } else {
                request.defaults
                RequestSupport.defaultValues
            }
            return ErrorImageResult(
                null,
                request,
                throwable
            )
        }

        /**
         * Returns true for any config that is not a hardware config. For a hardware config it
         * returns true only when the request allows hardware and the target is not a
         * ViewImageTarget, or its view is detached or hardware-accelerated; otherwise it returns
         * false.
         */
        @JvmStatic
        fun shouldSkipHardwareConfig(
            request: ImageRequestSpec,
            config: Bitmap.Config?
        ): Boolean {
            if (GraphicsSupport.isHardwareConfig(config)) {
                if (request.allowHardware) {
                    val target = request.target
                    if (target !is ViewImageTarget) {
                        return true
                    }
                    val view: View = (target as ImageViewTarget).view
                    if (!view.isAttachedToWindow || view.isHardwareAccelerated) {
                        return true
                    }
                }
                return false
            }
            return true
        }

        /**
         * Recomputes the online flag after a network callback: online is true if any current
         * network qualifies, and the loop stops at the first match.
         */
        @JvmStatic
        fun updateNetworkState(
            networkMonitor: TaggedHolder,
            network: Network?,
            isAvailable: Boolean
        ) {
            val networks: Array<Network> = (networkMonitor.first as ConnectivityManager).allNetworks
            var online: Boolean = false
            for (candidate in networks) {
                // Only the network the callback reports uses the passed isAvailable flag; every
                // other network is judged by whether it has capability 12.
                val isConnected: Boolean = if (!ValueChecks.areEqual(candidate, network)) {
                    (networkMonitor.first as ConnectivityManager).getNetworkCapabilities(candidate)?.hasCapability(12) ?: false
                } else {
                    isAvailable
                }
                if (isConnected) {
                    online = true
                    break
                }
            }
            (networkMonitor.second as SystemCallbacksState).let {
                // Done under the state's monitor, which copyWithAdjustedConfig also holds while
                // reading online. Once the loader reference is cleared, the state is shut down
                // instead of updated.
                synchronized(it) {
                    val loader: ImageLoaderCore? = (it.loaderRef.get() as ImageLoaderCore?)
                    if (loader != null) {
                        it.online = online
                    } else {
                        it.shutdown()
                    }
                }
            }
        }
    }

    /**
     * Selects the slot layout. It is fixed per constructor, and clone and toString branch on it.
     */
    @JvmField
    val kind: Int
    /**
     * The three slots hold whatever the kind needs; their meaning is defined only by the
     * constructor that set the kind.
     */
    @JvmField
    var first: Any? = null
    @JvmField
    var second: Any? = null
    @JvmField
    var third: Any? = null

    /**
     * Kind 19 gets an empty thread map plus a private lock object; kind 25 gets three weak maps;
     * kind 27 gets empty ScopeEntry placeholders and an empty list. Any other kind gets a random
     * UUID string with its UTF-8 bytes and cached text in second, MultipartTypes.mixed in third
     * and an empty list in first.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            19 -> {
                first = AtomicReference(ThreadValueMaps.empty)
                second = Any()
            }
            20 -> {}
            25 -> {
                first = WeakHashMap<Any?, Any?>()
                second = WeakHashMap<Any?, Any?>()
                third = WeakHashMap<Any?, Any?>()
            }
            27 -> {
                second = ScopeEntry("", 0L, null)
                third = ScopeEntry("", 0L, null)
                first = ArrayList<Any?>()
            }
            else -> {
                val uuidStr: String = UUID.randomUUID().toString()
                val uuidByte = Utf8Bytes(uuidStr.toByteArray(TextCharsets.utf8))
                uuidByte.utf8 = uuidStr
                second = uuidByte
                third = MultipartTypes.mixed
                first = ArrayList<Any?>()
            }
        }
    }

    /**
     * Kind 0: for each mask, first gets a path animation and second gets an opacity animation at
     * the same index, so the two lists stay parallel to masks in third.
     */
    constructor(
        masks: List<*>
    ) {
        kind = 0
        third = masks
        first = ArrayList<Any?>(masks.size)
        second = ArrayList<Any?>(masks.size)
        for (i in 0 until masks.size) {
            val path: AnimatedPathValue = (masks[i] as MaskDefinition).path
            @Suppress("UNCHECKED_CAST")
            (first as ArrayList<Any?>).add(
                ShapePathAnimation(path.keyframes as List<Nothing>)
            )
            val opacity: AnimatedIntValue = (masks[i] as MaskDefinition).opacity
            @Suppress("UNCHECKED_CAST")
            (second as ArrayList<Any?>).add(
                opacity.createAnimation()
            )
        }
    }

    /**
     * Kind 12 picks a hardware bitmap policy from the SDK level. For example, SDK 27 gives
     * LimitedHardwarePolicy(1), SDK 30 gives FixedHardwarePolicy(true), and SDK 25 or a blocked
     * device gives FixedHardwarePolicy(false).
     */
    constructor(
        imageLoader: ImageLoaderCore,
        callbacks: SystemCallbacksState
    ) {
        kind = 12
        first = imageLoader
        second = callbacks
        val sdkInt = Build.VERSION.SDK_INT
        third = if (sdkInt >= 26 && !BitmapQuirks.hardwareBlocked) {
            if (sdkInt != 26 && sdkInt != 27) {
                FixedHardwarePolicy(true)
            } else {
                LimitedHardwarePolicy(1)
            }
        } else {
            FixedHardwarePolicy(false)
        }
    }

    /**
     * Kind 6: the callback in third gets this holder and the sink.
     */
    constructor(
        sink: CompletionSink
    ) {
        kind = 6
        first = IndexedCounter(0)
        second = ProviderSlot(1)
        third = IndexedCallback(14, this, sink)
    }

    /**
     * Kind 16: tasks built by postLatestTask are posted on the main looper's handler held in
     * second.
     */
    constructor(
        lifecycleSource: LifecycleSource
    ) {
        kind = 16
        first = LifecycleStateRegistry(lifecycleSource)
        second = Handler(Looper.getMainLooper())
    }

    /**
     * Kind 7: third is later cast to MMKV and receives the never-ask flags written by the
     * permission-denied handlers.
     */
    constructor(
        activity: PrivacyAgreementActivity,
        hostActivity: PrivacyAgreementActivity
    ) {
        kind = 7
        third = MMKV.c("permission_authorize_states")
        first = activity
        second = hostActivity
    }

    /**
     * Kind 1: first holds a back callback chosen by SDK level (34 and up, 33, or none below 33).
     */
    constructor(
        host: BackNavigationHost,
        view: View
    ) {
        kind = 1
        val sdkInt = Build.VERSION.SDK_INT
        first = if (sdkInt >= 34) BackCallbackApi34() else if (sdkInt >= 33) BackCallbackApi33() else null
        second = host
        third = view
    }

    /**
     * Kind 8 derives the CMAC subkeys once. It encrypts a zero block with the AES key and doubles
     * the result to get second, then doubles second to get third; computeMac uses second for a
     * full final block and third for a padded one.
     */
    constructor(
        key: ByteArray
    ) {
        kind = 8
        AesKeyCheck.validateKeySize(key.size)
        val keySpec = SecretKeySpec(key, "AES")
        first = keySpec
        if (!FipsCompat.isCompatible(1)) {
            SecurityErrors.generalSecurity("Can not use AES-CMAC in FIPS-mode.")
            throw NullPointerException()
        } else {
            val cipher: Any? = CryptoEngineFactories.cipher
                .provider.getInstance("AES/ECB/NoPadding")
            cipher as Cipher
            cipher.init(Cipher.ENCRYPT_MODE, keySpec)
            second = CmacMath.doubleBlock(
                cipher.doFinal(
                    ByteArray(16)
                )
            )
            third = CmacMath.doubleBlock(
                (second as ByteArray)
            )
        }
    }

    /**
     * Kind 2: the listener list, the binding map and the runnable are used together by
     * removeCallbackEntry.
     */
    constructor(
        run: Runnable
    ) {
        kind = 2
        second = CopyOnWriteArrayList<Any?>()
        third = HashMap<Any?, Any?>()
        first = run
    }

    /**
     * Kind 21: the context resolves resource ids, and the typed array supplies the raw values.
     */
    constructor(
        context: Context,
        obtainStyledAttributes: TypedArray
    ) {
        kind = 21
        first = context
        second = obtainStyledAttributes
    }

    /*
     * Location
     */
    constructor(
        context: Context,
        locationManager: LocationManager
    ) {
        // Kind 23: third starts as an empty LocationCache alongside the context and location
        // manager.
        kind = 23
        third = LocationCache()
        first = context
        second = locationManager
    }

    /**
     * Kind 11 registers its callback at once for networks with capability 12; shutdown unregisters
     * that same callback object, so shutdown must run before the holder is dropped.
     */
    constructor(
        connectivityManager: ConnectivityManager,
        callbacks: SystemCallbacksState
    ) {
        kind = 11
        first = connectivityManager
        second = callbacks
        val callback = NetworkStateCallback(this)
        third = callback
        connectivityManager.registerNetworkCallback(
            NetworkRequest.Builder()
                .addCapability(12).build(),
            callback
        )
    }

    /**
     * Kind 13: the pattern caches in second and third start empty and are filled on first use by
     * the load methods.
     */
    constructor(
        context: Context
    ) {
        kind = 13
        first = RuleRepository(context)
    }

    /**
     * Kind 29: third starts at -1, which requestThrottledUpdate treats as never logged.
     */
    constructor(
        context: Context,
        owner: TelemetryOwner
    ) {
        kind = 29
        third = AtomicLong(-1L)
        val apiKey = TelemetryApiKey("measurement:api")
        second = TelemetryLogClient(context, apiKey)
        first = owner
    }

    /**
     * Kind 24: third keeps the holder's initial value, so isNetworkUnavailable can later compare
     * by identity.
     */
    constructor(
        holder: StateHolder,
        parent: TaggedHolder?
    ) {
        kind = 24
        first = holder
        second = parent
        third = holder.initial
    }

    /**
     * Kind 26: second is the root and third is the current node. first is the stack of parents
     * that down pushes onto and up pops from.
     */
    constructor(
        root: UiNode
    ) {
        kind = 26
        second = root
        first = ArrayList<Any?>()
        third = root
    }

    /**
     * Kind 3: head is both the list start in second and the append point in third; toString walks
     * from head.next.
     */
    constructor(
        className: String
    ) {
        kind = 3
        val head = ToStringNode(20, false)
        third = head
        second = head
        first = className
    }

    /**
     * Kind 27: third gets its own clone of the entry, so changes through second do not reach it.
     */
    constructor(
        entry: ScopeEntry
    ) {
        kind = 27
        second = entry
        third = entry.clone()
        first = ArrayList<Any?>()
    }

    /**
     * Sets the kind and all three slots directly, for kinds whose slot values are built elsewhere.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        kind: Int
    ) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Kind 9 stores the map and the two entries; the predicate argument is not stored.
     */
    constructor(
        serialsNextSerial: ConcurrentMap<*, *>,
        retryExecutor: PrimaryKeyEntry?,
        retryCallTearDown: KeyAnnotations?,
        predicate: Class<*>?
    ) {
        kind = 9
        this.first = serialsNextSerial
        this.second = retryExecutor
        this.third = retryCallTearDown
    }

    /**
     * Kind 18: the lock in second guards the activity-to-state map in third.
     */
    constructor(
        layoutSource: WindowLayoutSource
    ) {
        kind = 18
        first = layoutSource
        second = ReentrantLock()
        third = WeakHashMap<Activity, WindowLayoutState>()
    }

    /**
     * Writes the never-ask flag when the activity is gone or neither fine nor coarse location
     * permission is granted; nothing is written when either one is granted.
     */
    fun onLocationPermissionDenied() {
        (first as PrivacyAgreementActivity?).apply {
            if (this == null || !(
                    ContextSupport.hasPermission(
                        this,
                        "android.permission.ACCESS_FINE_LOCATION"
                    ) || ContextSupport.hasPermission(
                        this,
                        "android.permission.ACCESS_COARSE_LOCATION"
                    )
                )
            ) {
                (this@TaggedHolder.third as MMKV).putBoolean("key_never_ask_location_again", true)
            }
        }
    }

    /**
     * Records the layout state under the lock and returns early when an equal state is already
     * stored. Listeners matching the activity then get the new state outside the lock, so their
     * callbacks never run while it is held.
     */
    fun registerActivityListener(
        activity: Activity,
        layoutState: WindowLayoutState
    ) {
        @Suppress("UNCHECKED_CAST")
        val weakHashMap = third as WeakHashMap<Activity, WindowLayoutState>
        val lock = second as ReentrantLock
        lock.lock()
        try {
            if (layoutState == weakHashMap[activity]) {
                return
            }
            weakHashMap[activity] = layoutState
        } finally {
            lock.unlock()
        }
        @Suppress("UNCHECKED_CAST")
        val listeners = ((first as WindowLayoutSource).registry as LayoutListenerRegistry).listeners
                as CopyOnWriteArrayList<LayoutListenerEntry>
        for (entry in listeners) {
            if (entry.activity == activity) {
                entry.lastState = layoutState
                entry.callback.accept(layoutState)
            }
        }
    }

    /**
     * Builds decode options for a request. The bitmap config falls back to ARGB_8888 when
     * transformations exist and the config is not in SafeTransformConfigs.configs. A hardware
     * config also falls back unless shouldSkipHardwareConfig returns true and the policy allows it
     * on the main thread for this size.
     */
    fun buildRequestResult(request: ImageRequestSpec, sizeResolver: TargetSize): DecodeOptions {
        val configurations = request.transformations
        val config = request.bitmapConfig.let {
            if (configurations.isEmpty() || ArraySearch.contains(SafeTransformConfigs.configs, it)) {
                if (GraphicsSupport.isHardwareConfig(it)) {
                    if (!shouldSkipHardwareConfig(request, it) || !(third as HardwareBitmapPolicy).allowsOnMainThread(sizeResolver)) {
                        Bitmap.Config.ARGB_8888
                    } else {
                        it
                    }
                } else {
                    it
                }
            } else {
                Bitmap.Config.ARGB_8888
            }
        }
        // Scale is 2 when either dimension is UndefinedDimension.instance; otherwise the request's
        // own scale is used.
        val bitmapConfig = sizeResolver.width.let {
            if (it.equals(UndefinedDimension.instance) || sizeResolver.height.equals(UndefinedDimension.instance)) {
                2
            } else {
                request.scale
            }
        }
        // True only when RGB 565 is allowed, there are no transformations and the chosen config is
        // not ALPHA_8.
        val supportsPlacementAnimation = request.allowRgb565 && request.transformations.isEmpty() && config != Bitmap.Config.ALPHA_8
        return DecodeOptions(
            request.context,
            config,
            null,
            sizeResolver,
            bitmapConfig,
            RequestSupport.allowInexactSize(request),
            supportsPlacementAnimation,
            request.premultipliedAlpha,
            null,
            request.headers,
            request.tags,
            request.parameters,
            request.memoryCachePolicy,
            request.diskCachePolicy,
            request.networkCachePolicy
        )
    }

    /**
     * Writes the never-ask flag when the activity is gone or READ_PHONE_STATE is not granted.
     */
    fun onPhoneStatePermissionDenied() {
        (first as PrivacyAgreementActivity?).apply {
            if (this == null || !(
                    ContextSupport.hasPermission(
                        this,
                        "android.permission.READ_PHONE_STATE"
                    )
                )
            ) {
                (this@TaggedHolder.third as MMKV).putBoolean("key_never_ask_phone_state_again", true)
            }
        }
    }

    /**
     * Moves the latest task to the front of the message queue.
     */
    fun postLatestTask(watch: LifecycleEvent) {
        (third as LifecycleDispatchTask?).apply {
            // Any earlier task is run inline on the calling thread before it is replaced, so it is
            // not dropped when third is overwritten.
            this?.run()
        }
        // The new task becomes third and jumps ahead of the main queue's pending messages.
        LifecycleDispatchTask((first as LifecycleStateRegistry), watch).apply {
            this@TaggedHolder.third = this
            (this@TaggedHolder.second as Handler).postAtFrontOfQueue(
                this
            )
        }
    }

    /**
     * After recycle, the typed array must not be read again, so every getter of this kind has to
     * run before this call.
     */
    fun recycleStyles() {
        (second as TypedArray).recycle()
    }

    /**
     * Drops the provider from the list and detaches its lifecycle observer, if one was bound, then
     * always runs the runnable in first.
     */
    fun removeCallbackEntry(
        callback: MenuItemProvider
    ) {
        @Suppress("UNCHECKED_CAST")
        (second as CopyOnWriteArrayList<Any?>).remove(callback)
        @Suppress("UNCHECKED_CAST")
        (third as HashMap<Any?, Any?>).remove(callback).apply {
            (this as ObserverBinding?)?.let {
                it.lifecycle.removeObserver(it.observer)
                it.observer = null
            }
        }
        (first as Runnable).run()
    }

    /**
     * Stores the value for the calling thread. The main thread writes third directly without
     * locking, while other threads update the map under second's monitor.
     */
    fun storeThreadLocalValue(
        any: Any?
    ) {
        val key = ThreadIdSupport.currentThreadId()
        if (key == MainThreadInfo.threadId) {
            third = any
            return
        }
        (second!!).let {
            synchronized(it) {
                @Suppress("UNCHECKED_CAST")
                val map = (first as AtomicReference<ThreadValueMap>).get()
                val index = map.indexOf(key)
                // An existing thread key is updated in place inside the current map's values
                // array.
                if (index >= 0) {
                    map.values[index] = any
                    return
                }
                // A new thread gets map.with(key, any), published through the AtomicReference so
                // get reads it without locking.
                @Suppress("UNCHECKED_CAST")
                (first as AtomicReference<ThreadValueMap>).set(map.with(key, any))
            }
        }
    }

    /**
     * Removes the stored item from the list under key second. The list is written back only when
     * it still has items.
     */
    fun removeListEntry() {
        (first as KeyedListStore).apply {
            val key = (this@TaggedHolder.second as String)
            @Suppress("UNCHECKED_CAST")
            val listOfList = readList(key) as MutableList<Any?>?
            listOfList?.remove(
                element = (this@TaggedHolder.third as StoredListItem)
            )
            if (listOfList != null && listOfList.isNotEmpty()) {
                writeList(key, listOfList)
            }
        }
    }

    /**
     * Returns the same options unless something changed. Changes are a hardware config replaced by
     * ARGB_8888 because the policy forbids it on worker threads, or network reads enabled while
     * offline, which sets networkCachePolicy to 4.
     */
    fun copyWithAdjustedConfig(options: DecodeOptions): DecodeOptions {
        var config: Bitmap.Config = options.config
        var networkCachePolicy: Int = options.networkCachePolicy
        val isHardware: Boolean = GraphicsSupport.isHardwareConfig(config)
        var bitmapTransformation: Int = 1
        val hardwareNotSupported: Int
        if (isHardware && !(third as HardwareBitmapPolicy).allowsOnWorkerThread()) {
            config = Bitmap.Config.ARGB_8888
            hardwareNotSupported = 1
        } else {
            hardwareNotSupported = 0
        }
        // The observer is registered under the state's monitor before online is read, so the value
        // comes from an active monitor.
        if (CachePolicySupport.isReadEnabled(options.networkCachePolicy)) {
            val online: Boolean = (second as SystemCallbacksState).let {
                synchronized(it) {
                    it.registerNetworkObserver()
                    it.online
                }
            }
            if (!online) {
                networkCachePolicy = 4
            } else {
                bitmapTransformation = hardwareNotSupported
            }
        } else {
            bitmapTransformation = hardwareNotSupported
        }
        // For example, a hardware config the policy forbids while online gives flag 1, so a copy
        // with ARGB_8888 is returned; a software config while online gives flag 0, so the original
        // is returned.
        return if (bitmapTransformation != 0) {
            DecodeOptions(
                options.context,
                config,
                options.colorSpace,
                options.size,
                options.scale,
                options.allowInexactSize,
                options.allowRgb565,
                options.premultipliedAlpha,
                options.diskCacheKey,
                options.headers,
                options.tags,
                options.parameters,
                options.memoryCachePolicy,
                options.diskCachePolicy,
                networkCachePolicy
            )
        } else {
            options
        }
    }

    /**
     * Synchronized, so concurrent callers cannot both pass the time check. One MethodCallRecord is
     * logged per call that passes; the listener gets this holder and the time the check used.
     */
    @Synchronized
    fun requestThrottledUpdate(thresholdMs: Int, appId: Int, deviceId: Long, limit: Long) {
        val nowMs: Long = SystemClock.elapsedRealtime()
        val lastUpload: AtomicLong = (third as AtomicLong)
        // Logs at most once every 30 minutes
        if (lastUpload.get() == -1L || nowMs - lastUpload.get() > 1800000L) {
            val task = (second as TelemetryLogClient)
                .log(
                    TelemetryBatch(
                        0,
                        Arrays.asList(
                            MethodCallRecord(
                                36301,
                                thresholdMs,
                                0,
                                deviceId,
                                limit,
                                null,
                                null,
                                0,
                                appId
                            )
                        )
                    )
                )
            val listener = ThrottleTimestampListener(
                this@TaggedHolder,
                nowMs
            )
            task.addListener(TaskExecutorSet.immediate, listener)
        }
    }

    /**
     * Inserts into the current node, the one last entered by down.
     */
    override fun insertTopDown(
        position: Int,
        item: Any
    ) {
        (third as UiNode)
            .insertChildAt(
                position,
                item as UiNode
            )
    }

    /**
     * Pushes the current node and makes item current; each down must be paired with an up.
     */
    override fun down(item: Any?) {
        @Suppress("UNCHECKED_CAST")
        (first as ArrayList<Any?>).add(third)
        third = item
    }

    /**
     * Prepares an attached node for reuse. The steps are: reset state, take a fresh semantics id,
     * re-attach the modifier chain, re-run layout and autofill bookkeeping, and finally
     * re-register with the rect manager.
     */
    override fun onReuse() {
        val node = (third as UiNode)
        val layoutDelegate: NodeChain = node.nodes
        if (!node.isAttached()) {
            PreconditionFailures.fail(
                "onReuse is only expected on attached node"
            )
        }
        node.viewHolder?.resetState(false)
        node.computingSemantics = false

        // A deactivated node only has its flag cleared; the three reset passes run only for nodes
        // that were not deactivated.
        if (node.isDeactivated) {
            node.isDeactivated = false
        } else {
            // Three separate passes from head to child ensure every attached modifier has started
            // its reset before any resets, and every reset is done before any finish.
            val head: ModifierNodeLink? = (layoutDelegate.head as ChainHeadNode?)
            var p0: ModifierNodeLink? = head
            while (p0 != null) {
                if (p0.attached) {
                    p0.startReset()
                }
                p0 = p0.child
            }
            p0 = head
            while (p0 != null) {
                if (p0.attached) {
                    p0.reset()
                }
                p0 = p0.child
            }
            p0 = head
            while (p0 != null) {
                if (p0.attached) {
                    p0.finishReset()
                }
                p0 = p0.child
            }
        }

        // The old id is kept so it can be removed from the owner's id map and from autofill
        // visibility.
        val oldZIndex: Int = node.semanticsId
        node.owner?.rectManager?.removeNode(node)
        node.semanticsId = SemanticsIdCounter.nextId.addAndGet(1)
        val owner1 = node.owner
        if (owner1 != null) {
            val hostView = owner1 as ComposeHostView
            hostView.getLayoutNodesById().remove(oldZIndex)
            hostView.getLayoutNodesById().put(node.semanticsId, node)
        }
        // Walks from tail up through parent, marking each modifier attached before the attach
        // lifecycle runs.
        var tailNode: ModifierNodeLink? = (layoutDelegate.tail as ModifierNodeLink?)
        while (tailNode != null) {
            tailNode.markAttached()
            tailNode = tailNode.parent
        }
        layoutDelegate.runAttachLifecycle()
        // Semantics are invalidated only when the chain contains a node of kind 8.
        if (layoutDelegate.hasKind(8)) {
            node.invalidateSemantics()
        }
        UiNode.rescheduleLayout(node)
        val owner2 = node.owner
        if (owner2 != null) {
            val hostView = owner2 as ComposeHostView
            if (ComposeHostView.isAutofillSupported()) {
                val coordinator = hostView.autofillCoordinator
                if (coordinator != null) {
                    val coordinatorView = coordinator.hostView
                    val platform = coordinator.platform
                    val visibleIds = coordinator.visibleIds
                    // Autofill visibility moves from the old id to the new one. The new id is
                    // reported visible only when the semantics config has a contentType entry.
                    if (visibleIds.contains(oldZIndex)) {
                        platform.notifyVisibilityChanged(coordinatorView, oldZIndex, false)
                    }
                    val config = node.semanticsConfiguration()
                    if (config != null && config.entries.containsKey(SemanticsKeys.contentType)) {
                        visibleIds.add(node.semanticsId)
                        platform.notifyVisibilityChanged(coordinatorView, node.semanticsId, true)
                    }
                }
            }
        }
        // Re-registered only after the new id is set, pairing with the removal made before the id
        // changed.
        node.owner?.rectManager?.insertNode(node, true)
    }

    /**
     * Resets the stack, makes the root current again and removes all its children.
     */
    override fun clear() {
        (first as ArrayList<*>).clear()
        third = second
        (second as UiNode).removeAllChildren()
    }

    /**
     * The payload encoder is looked up by ReportPayload's class in first; EncodingException is
     * thrown when none is registered.
     */
    @Throws(IOException::class)
    fun encode(payload: ReportPayload, stream: ByteArrayOutputStream) {
        @Suppress("UNCHECKED_CAST")
        val encoders = first as HashMap<Any?, Any?>
        val context = ProtoEncoderContext(stream, encoders, second as HashMap<*, *>, third as FallbackEncoder)
        val encoder: ObjectEncoder? = encoders[ReportPayload::class.java] as FallbackEncoder?
        if (encoder == null) {
            throw EncodingException("No encoder for " + ReportPayload::class.java.toString())
        }
        encoder.encode(payload, context)
    }

    /**
     * Returns an empty string for an index outside the array or a null entry. For example, on a
     * two-element array, index 2 gives an empty string.
     */
    fun getStringAt(index: Int): String {
        @Suppress("UNCHECKED_CAST")
        val strings = second as Array<String?>
        return if (index !in 0 until strings.size) "" else strings[index] ?: ""
    }

    /**
     * Tries the context-based loader for a non-zero resource id first, and falls back to the typed
     * array when there is no id or the loader returns null.
     */
    fun getColorStateAt(index: Int): ColorStateList? {
        val typedArray: TypedArray = (second as TypedArray)
        return if (typedArray.hasValue(index)) {
            val resourceId: Int = typedArray.getResourceId(index, 0)
            if (resourceId != 0) {
                ContextSupport.loadColorStateList((first as Context), resourceId)?.also {
                    return it
                }
            }
            typedArray.getColorStateList(index)
        } else {
            typedArray.getColorStateList(index)
        }
    }

    /**
     * Uses the context loader when the attribute holds a resource id; otherwise it reads the
     * drawable straight from the typed array.
     */
    fun getDrawableAt(index: Int): Drawable? {
        val typedArray: TypedArray = (second as TypedArray)
        return if (typedArray.hasValue(index)) {
            val resourceId: Int = typedArray.getResourceId(index, 0)
            if (resourceId != 0) GraphicsSupport.loadDrawable(first as Context, resourceId) else typedArray.getDrawable(index)
        } else {
            typedArray.getDrawable(index)
        }
    }

    /**
     * Returns null unless the attribute holds a non-zero resource id. Loading is done while
     * holding the manager's monitor.
     */
    fun getCachedDrawable(index: Int): Drawable? {
        val typedArray: TypedArray = (second as TypedArray)
        return if (typedArray.hasValue(index)) {
            val resourceId: Int = typedArray.getResourceId(index, 0)
            if (resourceId != 0) {
                val drawableManager: DrawableManagerCompat = DrawableManagerCompat.obtain()
                val context: Context = (first as Context)
                synchronized(drawableManager) { drawableManager.resourceManager.getDrawable(context, resourceId, true) }
            } else {
                null
            }
        } else {
            null
        }
    }

    /**
     * Returns false only when the observed value is still the same object as the initial one and
     * every parent up the chain also returns false. Any replaced value, even an equal one, gives
     * true.
     */
    fun isNetworkUnavailable(): Boolean {
        if ((first as ObservableValue).value === this@TaggedHolder.third) {
            val parent = second as TaggedHolder?
            if (parent == null || !parent.isNetworkUnavailable()) {
                return false
            }
        }
        return true
    }

    /**
     * Kind 27 deep-copies the entry and each ScopeEntry in first, so the clone shares no entries
     * with this holder.
     */
    @Throws(CloneNotSupportedException::class)
    override fun clone(): Any {
        return when (this.kind) {
            27 -> {
                TaggedHolder(
                    entry = (second as ScopeEntry).clone()
                ).apply {
                    (this@TaggedHolder.first as ArrayList<*>).forEach { entry ->
                        @Suppress("UNCHECKED_CAST")
                        (this.first as ArrayList<Any?>).add((entry as ScopeEntry).clone())
                    }
                }
            }
            else -> { super.clone() }
        }
    }

    override fun remove(startPositionInOld: Int, endPositionInOld: Int) {
        (third as UiNode).removeChildren(startPositionInOld, endPositionInOld)
    }

    override fun move(position: Int, removingCount: Int, insertingCount: Int) {
        (third as UiNode).moveChildren(position, removingCount, insertingCount)
    }

    /**
     * Computes an AES-CMAC truncated to paramIndex bytes. A full final block is XORed with second;
     * a partial one is padded with 0x80 and zeros and XORed with third. Earlier blocks are chained
     * through the cipher starting from a zero state.
     */
    override fun computeMac(paramIndex: Int, data: ByteArray): ByteArray? {
        if (paramIndex > 16) {
            throw InvalidAlgorithmParameterException(
                "outputLength too large, max is 16 bytes"
            )
        } else if (!FipsCompat.isCompatible(1)) {
            SecurityErrors.generalSecurity("Can not use AES-CMAC in FIPS-mode.")
            return null
        } else {
            val cipher: Any? = CryptoEngineFactories.cipher.provider.getInstance("AES/ECB/NoPadding")
            cipher as Cipher
            cipher.init(Cipher.ENCRYPT_MODE, (first as SecretKeySpec))
            val result: ByteArray
            // Empty data still counts as one block. For example, sizes 0, 16 and 20 give 1, 1 and
            // 2 blocks.
            val ceil: Int = Math.ceil(data.size.toDouble() / 16.0).toInt()
            val blockCount = Math.max(1, ceil)
            if (blockCount * 16 == data.size) {
                result = ByteArrayOps.xorRange(data, (blockCount - 1) * 16, second as ByteArray, 0, 16)
            } else {
                // For 20 bytes the last block holds bytes 16 to 19; the 0x80 marker goes at index
                // 4 of the padded copy, and the rest stays zero.
                val copyOfRange = Arrays.copyOfRange(data, (blockCount - 1) * 16, data.size)
                if (copyOfRange.size >= 16) {
                    ErrorThrowers.illegalArgument("x must be smaller than a block.")
                    return null
                }
                val padded = Arrays.copyOf(copyOfRange, 16)
                padded[copyOfRange.size] = (-128).toByte()
                result = ByteArrayOps.xor(padded, third as ByteArray)
            }
            // Every block but the last is encrypted in turn; for 20 bytes only the first block is
            // processed here.
            var state = ByteArray(16)
            for (startIndex in 0 until blockCount - 1) {
                state = cipher.doFinal(ByteArrayOps.xorRange(state, 0, data, startIndex * 16, 16))
            }
            return Arrays.copyOf(
                cipher.doFinal(ByteArrayOps.xor(result, state)),
                paramIndex
            )
        }
    }

    /**
     * Restores the parent pushed by the matching down; calling it with an empty stack throws.
     */
    override fun up() {
        (first as ArrayList<*>).apply {
            third = removeAt(size.minus(1))
        }
    }

    /**
     * Kind 19 returns the calling thread's value, or null if that thread never stored one. Kinds
     * 15 and 17, and any other kind, build a new object from the providers in the slots on every
     * call.
     */
    override fun get(): Any? {
        return when (kind) {
            19 -> {
                val threadId: Long = ThreadIdSupport.currentThreadId()
                if (threadId == MainThreadInfo.threadId) {
                    third
                } else {
                    @Suppress("UNCHECKED_CAST")
                    val map: ThreadValueMap = (first as AtomicReference<ThreadValueMap>).get()
                    val index = map.indexOf(threadId)
                    if (index >= 0) map.values[index] else null
                }
            }
            15 -> {
                val firstProvider: InstanceProvider<*> = (first as InstanceProvider<*>)
                val secondProvider: InstanceProvider<*> = (second as InstanceProvider<*>)
                val context = firstProvider.get() as Context
                val backends = secondProvider.get() as TransportBackends
                val scheduler = (third as IndexedFactory).get() as UploadScheduler
                SchedulerBinding(
                    context,
                    backends,
                    scheduler,
                    27
                )
            }
            17 -> {
                val firstProvider: InstanceProvider<*> = (first as InstanceProvider<*>)
                val secondProvider: InstanceProvider<*> = (second as InstanceProvider<*>)
                val thirdProvider: LazyInstanceProvider<*> = (third as LazyInstanceProvider<*>)
                val executor = firstProvider.get() as WorkExecutor
                val eventStore = secondProvider.get() as EventStoreAccess
                val planner = thirdProvider.get() as WorkPlanner
                WorkInitializerTask(
                    executor,
                    eventStore,
                    planner
                )
            }
            else -> {
                val factory = IndexedFactory(14)
                val supplier = IndexedSupplier(13)
                TransportRuntimeParts(
                    factory,
                    supplier,
                    ((first as ProviderSlot).get() as TimeSource),
                    ((second as SchedulerProviderSlot).get() as EventSchedulerHandle),
                    ((third as SyncProvider).get() as SyncProvider)
                )
            }
        }
    }

    /**
     * True when any current network has capability 12; with no networks it returns false.
     */
    override fun isOnline(): Boolean {
        (first as ConnectivityManager).apply {
            for (network in allNetworks) {
                val networkCapabilities = getNetworkCapabilities(network)
                if (networkCapabilities?.hasCapability(12) == true) {
                    return true
                }
            }
            return false
        }
    }

    override fun insertBottomUp(position: Int, item: Any) {
        item as UiNode
    }

    /**
     * Tells the host view that a batch of changes is done, using the root's owner.
     */
    override fun onEndChanges() {
        val owner = (second as UiNode).owner
        if (owner != null) (owner as ComposeHostView).onChangesApplied()
    }

    /**
     * The node that insert, remove and move calls act on.
     */
    override val current: Any?
        get() = third

    /**
     * Unregisters the callback registered by the kind 11 constructor.
     */
    override fun shutdown() {
        (first as ConnectivityManager).unregisterNetworkCallback(
            (third as NetworkStateCallback)
        )
    }

    /**
     * Kind 5 prints only the parts that are non-null; kind 3 prints the class name and each node
     * value, separated by commas.
     */
    override fun toString(): String {
        when (kind) {
            5 -> {
                val query = (third as String?)
                val action = (second as String?)
                return StringBuilder("NavDeepLinkRequest{").apply {
                    (first as Uri?)?.let { append(" uri=").append(it.toString()) }
                    action?.let { append(" action=").append(it) }
                    query?.let { append(" mimetype=").append(it) }
                    append(" }")
                }.toString()
            }
            3 -> {
                val sb: StringBuilder = StringBuilder(32)
                sb.append((first as String))
                sb.append('{')
                var separator: String = ""
                var node = ((second as ToStringNode).next as ToStringNode?)
                while (node != null) {
                    val value: Any? = node.value
                    sb.append(separator)
                    // Arrays are wrapped in a one-element array and the outer brackets are cut
                    // off. For example, an int array of 1 and 2 gives [[1, 2]] from deepToString,
                    // and [1, 2] is appended.
                    if (value != null && value.javaClass.isArray) {
                        val deepToString: String = Arrays.deepToString(arrayOf<Any>(value))
                        sb.append(deepToString, 1, deepToString.length - 1)
                    } else {
                        sb.append(value)
                    }
                    node = (node.next as ToStringNode?)
                    separator = ", "
                }
                sb.append('}')
                return sb.toString()
            }
            else -> {
                return super.toString()
            }
        }
    }

    /**
     * Returns null when the attribute has no resource id or the context is restricted. Otherwise
     * it loads the font, reusing one TypedValue kept in third across calls.
     */
    fun loadTypefaceResource(
        index: Int,
        result: Int,
        progressable: FontLoadCallback
    ): Typeface? {
        val resourceId = (second as TypedArray).getResourceId(index, 0)
        if (resourceId == 0) {
            return null
        }
        if (third == null) {
            third = TypedValue()
        }
        val context = first as Context
        if (!context.isRestricted) {
            return FontResources.loadFont(
                context,
                resourceId,
                third as TypedValue,
                result,
                progressable,
                true,
                false
            )
        }
        return null
    }

    /**
     * Returns an empty list when no entry exists for the key.
     */
    fun findListByKey(key: ByteArray): List<*> {
        @Suppress("UNCHECKED_CAST")
        return (first as ConcurrentMap<Any?, Any?>)[KeyPrefix(key)].let {
            if (it != null) it as List<*> else Collections.EMPTY_LIST
        }
    }

    /**
     * Loads the rules once on the io dispatcher, then returns the cached map from third on later
     * calls.
     */
    suspend fun loadPatternMap(): Any {
        (third as LinkedHashMap<*, *>?)?.let { return it }
        val repository = first as RuleRepository
        val rules = CoroutineRunner.runWith(DispatcherSet.io, RuleLoadBlock(repository, null, 1)) as Iterable<*>
        val capacity = MapCapacity.forSize(IterableSupport.sizeOrDefault(rules, 10))
        // The capacity is at least 16.
        val map = LinkedHashMap<Pattern, PatternRule>(if (capacity < 16) 16 else capacity)
        for (rule in rules) {
            rule as PatternRule
            // Pattern does not override equals, so rules that share a pattern string each get
            // their own key.
            map[Pattern.compile(rule.pattern)] = rule
        }
        third = map
        return (third as LinkedHashMap<*, *>?) ?: EmptyMapValue.instance
    }

    /**
     * Builds the grouped cache in second on first use, then looks up the group for languageIndex
     * and the rule for key, returning null when either is missing.
     */
    suspend fun loadGroupedEntry(key: String, languageIndex: Int): PatternRule? {
        if ((second as LinkedHashMap<*, *>?) == null) {
            val repository = first as RuleRepository
            val rules = CoroutineRunner.runWith(DispatcherSet.io, RuleLoadBlock(repository, null, 0)) as Iterable<*>
            val grouped = LinkedHashMap<Int, MutableList<Any?>>()
            for (rule in rules) {
                val group = (rule as PatternRule).group
                var bucket = grouped[group]
                if (bucket == null) {
                    bucket = ArrayList()
                    grouped[group] = bucket
                }
                bucket.add(rule)
            }
            // Within a group, a later rule with the same pattern string replaces the earlier one.
            val byGroup = LinkedHashMap<Int, Map<String, Any?>>(MapCapacity.forSize(grouped.size))
            for ((group, bucket) in grouped) {
                var capacity = MapCapacity.forSize(IterableSupport.sizeOrDefault(bucket, 10))
                if (capacity < 16) {
                    capacity = 16
                }
                val byPattern = LinkedHashMap<String, Any?>(capacity)
                for (rule in bucket) {
                    byPattern[(rule as PatternRule).pattern] = rule
                }
                byGroup[group] = byPattern
            }
            second = byGroup
        }
        @Suppress("UNCHECKED_CAST")
        val groups = second as LinkedHashMap<Any?, Any?>?
        if (groups != null) {
            @Suppress("UNCHECKED_CAST")
            val map = groups[languageIndex] as Map<Any?, Any?>?
            if (map != null) {
                return map[key] as PatternRule?
            }
        }
        return null
    }
}
