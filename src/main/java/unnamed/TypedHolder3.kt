/*
 * Packs many unrelated helpers into one class: an integer kind records which constructor filled
 * the two untyped slots, primary and secondary, and most methods cast those slots to the types
 * their group expects, so calling a method meant for another kind fails at the cast. The groups
 * include a span-gap index (primary is an IntArray padded with -1, secondary is a position-sorted
 * list of gap entries), view-holder animation records, saved-state attach, restore and save, a
 * two-level bitmap cache, installation JSON persistence, preference access, and child-bounds
 * scanning. Each interface override delegates to whatever its slots hold, so an instance must be
 * built with the constructor matching the role it is passed in as.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageInfo
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.preference.Preference
import androidx.preference.PreferenceGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brilavia.android.apksearcher.AndroidInspectorApplication
import com.brilavia.android.apksearcher.databinding.FragmentSnapshotBinding
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.FileWriter
import java.io.IOException
import java.lang.ref.Reference
import java.lang.ref.ReferenceQueue
import java.util.Arrays
import java.util.concurrent.atomic.AtomicReference
import kotlin.math.min
import org.json.JSONException
import org.json.JSONObject
import rikka.widget.borderview.BorderRecyclerView
import androidx.lifecycle.Lifecycle.State as LifecycleStage
import androidx.preference.Preference.OnPreferenceClickListener as PreferenceClickHandler
import androidx.recyclerview.widget.RecyclerView.ItemAnimator.ItemHolderInfo as HolderInfo
import androidx.savedstate.SavedStateRegistry.SavedStateProvider as StateProvider
import android.content.Context as HostContext
import coil.memory.MemoryCache.Key as CacheKey
import coil.memory.MemoryCache.Value as CachedBitmap
import com.google.android.gms.common.R.string as PlayServicesStrings
import com.google.android.gms.common.internal.Preconditions as NullChecks
import com.google.android.gms.tasks.Task as PendingResult
import com.google.android.gms.tasks.TaskCompletionSource as ResultSource
import java.io.InputStream as ByteInput
import java.util.concurrent.atomic.AtomicInteger as AtomicState

/**
 * Holds two slots whose meaning depends on [kind].
 */
class TypedHolder3 : ByteReadTarget, ItemSource, ValueResolver, BitmapMemoryCache, Cancellable,
    PreferenceClickHandler, ValueSource, IconFlow, SuccessHandler, InsetsListener {
    /**
     * Fixed at construction. The one-argument constructor branches on it, and toString treats 7
     * specially. The typed constructors set their own values, for example 3 for the persisted set,
     * 10 for the bitmap cache and 16 for saved state.
     */
    @JvmField
    val kind: Int
    @JvmField
    var primary: Any? = null
    @JvmField
    var secondary: Any? = null

    /**
     * Picks default slot contents from kind. 29 gets a 16-entry reference array and a queue, 13
     * gets two insertion-ordered maps, 27 an empty record map and a long-keyed array, 25 an
     * indexed store and an LruCacheBase built with 16, 22 nothing, and any other kind two
     * HashMaps.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            29 -> {
                primary = ReferenceSlots(arrayOfNulls<Reference<*>>(16))
                secondary = ReferenceQueue<Any?>()
            }
            13 -> {
                primary = LinkedHashMap<Any?, Any?>()
                secondary = LinkedHashMap<Any?, Any?>()
            }
            22 -> {
                // Both slots start empty for this kind.
            }
            27 -> {
                primary = RecordMap(0)
                secondary = RecordLongArray(null)
            }
            25 -> {
                primary = IndexedStore(11)
                secondary = LruCacheBase(16)
            }
            else -> {
                primary = HashMap<Any?, Any?>()
                secondary = HashMap<Any?, Any?>()
            }
        }
    }

    constructor(kind: Int, primary: Any?, secondary: Any?) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
    }

    // Takes the two values in the reverse order of the three-argument form.
    constructor(kind: Int, secondary: Any?, primary: Any?, swapped: Boolean) {
        this.kind = kind
        this.secondary = secondary
        this.primary = primary
    }

    /**
     * Leaves primary null; ensureCapacity and getInstallationFile both fill a null primary on
     * first use.
     */
    constructor(kind: Int, secondary: Any?) {
        this.kind = kind
        this.secondary = secondary
    }

    /**
     * Keeps the private SharedPreferences in primary and a mutable HashSet copy of the stored
     * string set in secondary. Editing the copy does not change the stored set until something
     * writes it back.
     */
    constructor(application: AndroidInspectorApplication) {
        kind = 3
        this.primary = application.getSharedPreferences("PersistedSet${"ToDoSet"}", 0)
        this.secondary = HashSet(
            (this.primary as SharedPreferences).getStringSet("PersistedSetValues", HashSet())!!
        )
    }

    /**
     * The core in primary is what performAttach, restoreState and saveState use; secondary wraps
     * the same core.
     */
    constructor(registry: StateRegistryCore) {
        kind = 16
        this.primary = registry
        this.secondary = StateRegistry(registry)
    }

    /**
     * Starts the counter at 0; cancel aborts the handle unless the counter holds exactly 1.
     */
    constructor(target: CancelHandle) {
        kind = 0
        this.primary = target
        this.secondary = AtomicState(0)
    }

    /**
     * The Rect in secondary is reused by every measureFirstChild call, so no rectangle is
     * allocated per measurement.
     */
    constructor(recyclerView: BorderRecyclerView) {
        kind = 11
        this.secondary = Rect()
        this.primary = recyclerView
    }

    /**
     * Copies both maps, so later changes to the pair's maps are not seen through this holder.
     */
    constructor(sf: MapPair) {
        kind = 6
        this.primary = HashMap<Any?, Any?>(sf.first)
        this.secondary = HashMap<Any?, Any?>(sf.second)
    }

    /**
     * The strong cache receives a back reference to this holder, and putBitmap sends bitmaps
     * larger than the strong cache's max size to the weak cache in primary.
     */
    constructor(maxSize: Int, weakCache: WeakBitmapCache) {
        kind = 10
        this.primary = weakCache
        this.secondary = StrongBitmapCache(maxSize, this)
    }

    /**
     * The BoundFlags scratch object starts with no flags. findViewInRange and isViewVisible
     * overwrite its bounds and flags on every check, so their calls must not interleave.
     */
    constructor(callback: BoundsCallback) {
        kind = 26
        this.primary = callback
        this.secondary = BoundFlags().apply { flags = 0 }
    }

    /**
     * Throws on a null context. It keeps the Resources and the name of the package that defines
     * the referenced string resource, so getStringResource looks names up in that package.
     */
    constructor(context: Context) {
        kind = 23
        NullChecks.checkNotNull(context)
        val resources = context.getResources()
        this.primary = resources
        this.secondary = resources.getResourcePackageName(PlayServicesStrings.common_google_play_services_unknown_issue)
    }

    /**
     * Opens value slots at start by shifting the tail right. Example: start 3, value 2.
     * ensureCapacity(5) runs first, entries from 3 onward move to 5 onward, slots 3 and 4 become
     * -1, the last two entries fall off the end, and every gap entry at or after 3 moves up by 2.
     * Does nothing when there is no array or start is past its end.
     */
    fun insertGap(start: Int, value: Int) {
        val intArray = primary as IntArray? ?: return
        if (start < intArray.size) {
            val target = start + value
            ensureCapacity(target)
            // Re-reads primary because ensureCapacity may have replaced the array.
            val array = primary as IntArray
            System.arraycopy(array, start, array, target, array.size - start - value)
            Arrays.fill(primary as IntArray, start, target, -1)
            val list = secondary as ArrayList<SpanGapItem>? ?: return
            // Walks the list backwards, matching deleteRange, where removals must not shift
            // indices still to be visited.
            for (idx in list.size - 1 downTo 0) {
                val entry = (secondary as ArrayList<SpanGapItem>)[idx]
                if (entry.position >= start) {
                    entry.position += value
                }
            }
        }
    }

    /**
     * Removes value slots at start by shifting the tail left and padding the freed end with -1.
     * Gap entries inside [start, start+value) are dropped and later ones move down by value.
     * Example: start 2, value 3. Slots 5 onward move to 2 onward, the last three slots become -1,
     * an entry at 4 is removed and one at 7 becomes 4.
     */
    fun deleteRange(start: Int, value: Int) {
        val intArray = primary as IntArray? ?: return
        if (start < intArray.size) {
            val end = start + value
            // Growing first keeps the copy's source range within the array when end reaches or
            // passes its length.
            ensureCapacity(end)
            val array = primary as IntArray
            System.arraycopy(array, end, array, start, array.size - start - value)
            val tail = primary as IntArray
            Arrays.fill(tail, tail.size - value, tail.size, -1)
            val list = secondary as ArrayList<SpanGapItem>? ?: return
            for (idx in list.size - 1 downTo 0) {
                val entry = (secondary as ArrayList<SpanGapItem>)[idx]
                if (entry.position >= start) {
                    if (entry.position < end) {
                        (secondary as ArrayList<SpanGapItem>).removeAt(idx)
                    } else {
                        entry.position -= value
                    }
                }
            }
        }
    }

    fun performAttach() {
        (primary as StateRegistryCore).attach()
    }

    /**
     * Must run once, before the owner's lifecycle reaches STARTED. It attaches the core if needed,
     * stores the nested bundle under the registry key (or null when the bundle or key is absent)
     * and marks the core restored. A second call reports that the registry was already restored; a
     * call at STARTED or later reports the current state.
     */
    fun restoreState(outState: Bundle?) {
        val savedStateRegistry = primary as StateRegistryCore
        val lifecycle = savedStateRegistry.owner
        if (!savedStateRegistry.attached) {
            savedStateRegistry.attach()
        }
        if (!lifecycle.lifecycle.currentState.isAtLeast(LifecycleStage.STARTED)) {
            if (!savedStateRegistry.restored) {
                savedStateRegistry.restoredState = when {
                    // If the key is present but getBundle yields null (a null or non-Bundle
                    // value), the case is reported as a missing key.
                    outState != null && outState.containsKey("androidx.lifecycle.BundlableSavedStateRegistry.key") ->
                        outState.getBundle("androidx.lifecycle.BundlableSavedStateRegistry.key") ?: run {
                            SavedStateErrors.keyNotFound("androidx.lifecycle.BundlableSavedStateRegistry.key")
                            throw NullPointerException()
                        }
                    else -> null
                }
                savedStateRegistry.restored = true
                return
            }
            Errors.illegalState("SavedStateRegistry was already restored.")
            return
        }
        Throwers.illegalStateWith(lifecycle.lifecycle.currentState, "performRestore cannot be called when owner is ")
    }

    /**
     * Merges the restored state, if any, and then each provider's fresh bundle keyed by its name,
     * so a provider overwrites restored data under the same key. The merged bundle is written
     * under the registry key only when non-empty; otherwise outBundle is left untouched.
     */
    fun saveState(outBundle: Bundle) {
        val savedStateRegistry = primary as StateRegistryCore
        val bundle = BundleFactory.create()
        val view = savedStateRegistry.restoredState
        if (view != null) {
            bundle.putAll(view)
        }
        // Holds the registry's lock while walking the providers map.
        synchronized(savedStateRegistry.lock) {
            for (entry in (savedStateRegistry.providers as Map<*, *>).entries) {
                bundle.putBundle(entry.key as String, (entry.value as StateProvider).saveState())
            }
        }
        if (!bundle.isEmpty) {
            outBundle.putBundle("androidx.lifecycle.BundlableSavedStateRegistry.key", bundle)
        }
    }

    /**
     * Clears the requested bit on the holder's record and returns the matching info: 4 selects
     * preInfo and 8 selects postInfo. When neither bit of mask 12 remains, the record is removed
     * from the map, wiped and returned to the pool. Example: flags 12 consumed with 4 leaves 8 and
     * returns preInfo; a second call with 8 leaves 0, recycles the record and returns postInfo.
     * Returns null when there is no record or the bit is unset.
     */
    fun consumeFlags(viewHolder: RecyclerView.ViewHolder, flags: Int): HolderInfo? {
        val map = primary as RecordMap
        val index = map.indexOfKey(viewHolder)
        if (index >= 0) {
            val flag = map.valueAt(index) as HolderRecord?
            if (flag != null) {
                val flags2 = flag.flags
                if ((flags2 and flags) != 0) {
                    val newFlags = flags2 and flags.inv()
                    flag.flags = newFlags
                    val callback: HolderInfo? = if (flags == 4) {
                        flag.preInfo
                    } else if (flags == 8) {
                        flag.postInfo
                    } else {
                        Errors.illegalArgument("Must provide flag PRE or POST")
                        return null
                    }
                    if ((newFlags and 12) == 0) {
                        map.removeEntryAt(index)
                        flag.flags = 0
                        flag.preInfo = null
                        flag.postInfo = null
                        HolderRecord.POOL.release(flag)
                    }
                    return callback
                }
            }
        }
        return null
    }

    /**
     * Reads the whole file into memory in 16384-byte chunks and parses it as JSON. A missing,
     * unreadable or malformed file yields an empty object, so every field takes its fallback: null
     * strings, status index 0 and zero times.
     */
    fun readInstallation(): InstallationEntry? {
        val output = ByteArrayOutputStream()
        val buffer = ByteArray(16384)
        val rawObject = try {
            FileInputStream(getInstallationFile()).use { input ->
                while (true) {
                    val count = input.read(buffer, 0, buffer.size)
                    if (count < 0) {
                        break
                    }
                    output.write(buffer, 0, count)
                }
                JSONObject(output.toString())
            }
        } catch (exception: IOException) {
            JSONObject()
        } catch (exception: JSONException) {
            JSONObject()
        }

        // optString with a null fallback returns null for absent keys.
        val fid: String? = rawObject.optString("Fid", null)
        val statusIndex = rawObject.optInt("Status", 0)
        val authToken: String? = rawObject.optString("AuthToken", null)
        val refreshToken: String? = rawObject.optString("RefreshToken", null)
        val tokenCreationEpochInSecs = rawObject.optLong("TokenCreationEpochInSecs", 0L)
        val expiresInSecs = rawObject.optLong("ExpiresInSecs", 0L)
        val fisError: String? = rawObject.optString("FisError", null)
        // Bit 1: expiresInSecs set, bit 2: tokenCreationEpochInSecs set.
        val setProperties = 3
        val status = EnumHelpers.values(5)[statusIndex]
        // A looked-up status of 0 is reported as a null registration status, and nothing is
        // returned.
        if (status == 0) {
            Throwers.nullPointer("Null registrationStatus")
            return null
        }
        if (setProperties == 3) {
            return InstallationEntry(fid, status, authToken, refreshToken, expiresInSecs, tokenCreationEpochInSecs, fisError)
        }
        val missing = StringBuilder()
        if ((setProperties and 1) == 0) {
            missing.append(" expiresInSecs")
        }
        if ((setProperties and 2) == 0) {
            missing.append(" tokenCreationEpochInSecs")
        }
        Errors.illegalState(EnumHelpers.concat("Missing required properties:", missing))
        return null
    }

    /**
     * Clears only bit 1 and keeps the record even when no bits remain, unlike consumeFlags, which
     * recycles a record once its bits are gone.
     */
    fun clearPreFlag(viewHolder: RecyclerView.ViewHolder) {
        val map = primary as RecordMap
        val flag = map.get(viewHolder) as HolderRecord? ?: return
        flag.flags = flag.flags and 1.inv()
    }

    /**
     * Marks the holder's slot in the long-keyed array as deleted instead of shifting entries, and
     * sets garbage so a later compaction can drop it. The scan runs from the end and stops at the
     * first identity match. Then it removes the holder's record, if any, and clears its flags and
     * infos before pooling it, so the pool hands out clean records.
     */
    fun removeHolder(viewHolder: RecyclerView.ViewHolder) {
        val list = secondary as RecordLongArray
        for (i in list.count() - 1 downTo 0) {
            if (viewHolder === list.valueAt(i)) {
                val oldValue = list.values[i]
                if (oldValue !== SparseMarkers.DELETED) {
                    list.values[i] = SparseMarkers.DELETED
                    list.garbage = true
                }
                break
            }
        }
        val flag = (primary as RecordMap).remove(viewHolder) as HolderRecord?
        if (flag == null) {
            return
        }
        flag.flags = 0
        flag.preInfo = null
        flag.postInfo = null
        HolderRecord.POOL.release(flag)
    }

    /**
     * Writes value under the key in primary using the editor method for its runtime type. Any
     * other type, including null, is reported and nothing is written. apply() updates memory at
     * once and persists to disk asynchronously.
     */
    fun putPreference(value: Any?) {
        val key = primary as String
        val editor = (PreferenceStore.preferences.value as SharedPreferences).edit()
        val updated: SharedPreferences.Editor = when (value) {
            is Long -> editor.putLong(key, value)
            is String -> editor.putString(key, value)
            is Int -> editor.putInt(key, value)
            is Boolean -> editor.putBoolean(key, value)
            is Float -> editor.putFloat(key, value)
            else -> {
                Errors.illegalArgument("This type can't be saved into Preferences")
                return
            }
        }
        updated.apply()
    }

    /**
     * Appends up to count bytes to the byte array in primary, starting at the offset held in
     * secondary[0]. It loops because one read may return fewer bytes, and end of stream stops it
     * early. Example: offset 10, count 100, reads of 60 then 40 leave the offset at 110. The
     * stream is closed even if a read throws.
     */
    override fun readBuffer(input: ByteInput, count: Int) {
        val array: IntArray = secondary as IntArray
        try {
            var total = 0
            while (total < count) {
                val read = input.read(primary as ByteArray, array[0] + total, count - total)
                if (read < 0) {
                    break
                }
                total += read
            }
            array[0] += total
        } finally {
            input.close()
        }
    }

    override fun lookup(context: ResolveScope, key: Any?): Any? =
        (primary as ScopedResolver).resolve(context, key)

    /**
     * Keeps the bitmap in the strong LRU when its allocation size fits within that cache's max
     * size. Otherwise it removes any strong entry for the key before handing the bitmap to the
     * weak cache, so an older entry for that key is not left behind. Example: max 4 MB, so an 8 MB
     * bitmap goes to the weak cache.
     */
    override fun putBitmap(key: CacheKey, bitmap: Bitmap, extras: Map<*, *>?) {
        val size = CoreUtils.allocationSize(bitmap)
        val cache: LruCacheBase = secondary as StrongBitmapCache
        // Reads maxSize under the cache's lock.
        val maxSize = synchronized(cache.lock) {
            cache.maxSize
        }
        val strongCache: LruCacheBase = secondary as StrongBitmapCache
        if (size <= maxSize) {
            strongCache.put(key, CacheEntry(bitmap, extras, size))
            return
        }
        strongCache.remove(key)
        (primary as WeakBitmapCache).store(key, bitmap, extras, size)
    }

    /**
     * compareAndSet(1, 1) succeeds only when the counter already holds 1 and leaves it unchanged,
     * so abort runs whenever the counter holds any other value.
     */
    override fun cancel() {
        if (!(secondary as AtomicState).compareAndSet(1, 1)) {
            (primary as CancelHandle).abort()
        }
    }

    /**
     * Lifting the collapse limit to Int.MAX_VALUE shows every child of the group. Removing the
     * sync runnable before posting it leaves this path with exactly one pending copy. Returning
     * true marks the click handled.
     */
    override fun onPreferenceClick(preference: Preference): Boolean {
        (primary as PreferenceGroup).initialExpandedChildrenCount = Int.MAX_VALUE
        (secondary as PreferenceListAdapter).let { settingsChangedListener ->
            settingsChangedListener.handler.removeCallbacks(settingsChangedListener.syncRunnable)
            settingsChangedListener.handler.post(settingsChangedListener.syncRunnable)
        }
        return true
    }

    /**
     * Takes the wrapped source's items, always queried with null, and appends the section's items
     * built at its anchor. A negative anchor returns the base list unchanged.
     */
    override fun collectItems(index: Int?): List<*> {
        val baseItems = (primary as ItemSource).collectItems(null)
        val section = secondary as ItemSection
        val position = section.anchor
        if (position < 0) {
            return baseItems
        }
        val items = section.itemAt(section.items, position)
        return CollectionHelpers.plus(baseItems, SectionItems.create(section, index, position, items))
    }

    /**
     * Inserts entry before the first entry whose position is at least entry's, creating the list
     * on first use. An entry already at that position is removed first and the new one takes its
     * place. If no entry is larger, the new one is appended.
     */
    fun insertSorted(entry: SpanGapItem) {
        if (secondary == null) {
            secondary = ArrayList<SpanGapItem>()
        }
        val some = secondary as ArrayList<SpanGapItem>
        val size = some.size
        var index = 0
        while (index < size) {
            val existing = some[index]
            if (existing.position == entry.position) {
                some.removeAt(index)
            }
            if (existing.position >= entry.position) {
                some.add(index, entry)
                return
            }
            ++index
        }
        some.add(entry)
    }

    /**
     * Gets or creates the holder's pooled record, then stores the post-layout info and sets bit 8,
     * the bit that consumeFlags with 8 later clears.
     */
    fun setCallbacks(viewHolder: RecyclerView.ViewHolder, callback: HolderInfo?) {
        val map = primary as RecordMap
        val flag = map.get(viewHolder) as HolderRecord?
            ?: HolderRecord.obtain().also { map.put(viewHolder, it) }
        flag.postInfo = callback
        flag.flags = flag.flags or 8
    }

    /**
     * Builds a new runtime on every call from fresh tagged helpers. The value from the provider in
     * primary must be a SchedulerComponent; the provider in secondary is passed along itself.
     */
    override fun get(): Any {
        val tagged = TaggedObject(14)
        val supplier = TaggedSupplier(13)
        val value = (primary as ValueProvider).get()
        val provider = secondary as ValueProvider
        return EventRuntime(tagged, supplier, RuntimeDefaults.INSTANCE, value as SchedulerComponent, provider)
    }

    /**
     * Refills the position array with -1 but keeps its size, and drops the gap list entirely.
     */
    fun reset() {
        (primary as IntArray?)?.let { Arrays.fill(it, -1) }
        secondary = null
    }

    // Keeps emitting icons of randomly picked packages while the snapshot view stays active.
    override suspend fun loadAppIcon(context: ValueSink) {
        // Loads the package list once; each loop pass picks one package at random from it.
        val installedPackages = InstalledPackages.load()
        val defaultIcon = (primary as HostContext).packageManager.defaultActivityIcon
        val resultReference = secondary as FragmentSnapshotBinding
        // Re-checks the loading animation on every pass, so stopping the animation ends the flow.
        while (resultReference.loadingView.isAnimating) {
            // Packages without applicationInfo are skipped, and icons equal to the default
            // activity icon are dropped, so only app-specific icons are emitted.
            val appInfo = (CollectionHelpers.pickOne(installedPackages) as PackageInfo).applicationInfo ?: continue
            var icon: Drawable? = appInfo.loadIcon((primary as HostContext).packageManager)
            if (icon != null) {
                icon = if (icon == defaultIcon) {
                    null
                } else {
                    icon
                }
                if (icon != null) {
                    context.emit(DrawableHelpers.toBitmap(icon))
                }
            }
        }
    }

    override fun fetchBitmap(key: CacheKey): CachedBitmap? {
        // Consults only the strong cache; bitmaps that putBitmap sent to the weak cache are not
        // returned here.
        val entry = ((secondary as StrongBitmapCache).get(key) as CacheEntry?) ?: return null
        return CachedBitmap(entry.bitmap, entry.extras)
    }

    // Level 40 and above empties the cache; levels 10 to 19 halve it.
    override fun trimMemory(level: Int) {
        val cache: LruCacheBase = secondary as StrongBitmapCache
        if (level >= 40) {
            cache.trimToSize(-1)
            return
        }
        if (10 <= level && level < 20) {
            // Reads the size under the lock, then trims to half of it; for example, 12 MB in use
            // leaves at most 6 MB.
            val currentSize = synchronized(cache.lock) {
                cache.currentSize
            }
            cache.trimToSize(currentSize / 2)
        }
    }

    /**
     * Runs the fetch on the worker's executor and blocks until it finishes; a null response skips
     * all the work. Otherwise it stamps the parsed expiry into the JSON, writes it to the cache
     * file, saves the instance id in shared preferences, publishes the parsed settings and
     * completes the pending task. Write failures are only logged, so the settings are still
     * published. Always returns an already completed task.
     */
    override fun cacheSettings(ds: Any?): PendingResult<*> {
        val settingsRequest = secondary as SettingsLoader
        val response = ((primary as WorkerHost).worker as BackgroundWorker).executor
            .submit(TaggedCallable(2, this))
            .get() as JSONObject?
        var writer: FileWriter? = null
        if (response != null) {
            val parsedSettings = (settingsRequest.parser as ValueSink).parseSettings(response)
            val cacheFile = settingsRequest.cache as SettingsCacheFile
            val expiresAt = parsedSettings.expiresAtMillis
            // Level 2 is Log.VERBOSE, so this message appears only when verbose logging is enabled
            // for the tag.
            if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                Log.v("FirebaseCrashlytics", "Writing settings to cache file...", null)
            }
            try {
                // Adds the expiry before writing so the cached copy carries it.
                response.put("expires_at", expiresAt)
                writer = FileWriter(cacheFile.file)
                writer.write(response.toString())
                writer.flush()
            } catch (e: Exception) {
                Log.e("FirebaseCrashlytics", "Failed to cache settings", e)
            } finally {
                CloseHelpers.closeOrLog(writer, "Failed to close settings writer.")
            }
            SettingsLoader.logSettings(response, "Loaded settings: ")
            val instanceId = (settingsRequest.request as SettingsRequest).instanceId
            val editor = (settingsRequest.context as Context)
                .getSharedPreferences("com.google.firebase.crashlytics", 0).edit()
            editor.putString("existing_instance_identifier", instanceId)
            editor.apply()
            (settingsRequest.settings as AtomicReference<Any?>).set(parsedSettings)
            ((settingsRequest.settingsTask as AtomicReference<*>).get() as ResultSource<Any?>).trySetResult(parsedSettings)
        }
        return CoreUtils.completedTask(null)
    }

    /**
     * Makes index capacity valid. A missing array is created with max(capacity, 10) + 1 slots, so
     * capacity 4 gives 11. An existing array doubles until it fits, so size 11 with capacity 30
     * grows to 44. New slots are -1, the same value the other methods write into cleared slots.
     */
    fun ensureCapacity(capacity: Int) {
        val array = primary as IntArray?
        if (array == null) {
            val created = IntArray(Math.max(capacity, 10) + 1)
            primary = created
            Arrays.fill(created, -1)
            return
        }
        if (capacity >= array.size) {
            // Grow by doubling until the index fits; new slots are filled with -1.
            var value = array.size
            while (value <= capacity) {
                value *= 2
            }
            val updated = IntArray(value)
            primary = updated
            System.arraycopy(array, 0, updated, 0, array.size)
            Arrays.fill(updated, array.size, updated.size, -1)
        }
    }

    /**
     * Walks children from start toward end, excluding end, stepping by 1 or -1. It returns the
     * first child whose bounds satisfy preferredFlags; failing that, it returns the last child
     * that satisfied acceptableFlags, or null. A zero flag set skips its test. Example: start 5,
     * end -1 scans indices 5 down to 0.
     */
    fun findViewInRange(start: Int, end: Int, preferredFlags: Int, acceptableFlags: Int): View? {
        val helper = secondary as BoundFlags
        val manager = primary as BoundsCallback
        val boundsStart = manager.parentStart()
        val boundsEnd = manager.parentEnd()
        val step = if (end > start) 1 else -1
        var match: View? = null
        var index = start
        while (index != end) {
            val child = manager.childAt(index)
            val position = manager.childStart(child)
            val orientation = manager.childEnd(child)
            helper.rvStart = boundsStart
            helper.rvEnd = boundsEnd
            helper.childStart = position
            helper.childEnd = orientation
            if (preferredFlags != 0) {
                helper.flags = preferredFlags
                if (helper.matches()) {
                    return child
                }
            }
            if (acceptableFlags != 0) {
                helper.flags = acceptableFlags
                if (helper.matches()) {
                    match = child
                }
            }
            index += step
        }
        return match
    }

    /**
     * Passes a fresh copy of the stored offsets, so whatever the applier does to it leaves the
     * values in secondary unchanged.
     */
    override fun onApplyWindowInsets(view: View, insets: InsetsSnapshot): InsetsSnapshot {
        val delegate = primary as InsetsApplier
        val state = secondary as RelativeOffsets
        val snapshot = RelativeOffsets().apply {
            start = state.start
            top = state.top
            end = state.end
            bottom = state.bottom
        }
        return delegate.applyWindowInsets(view, insets, snapshot)
    }

    /**
     * Drops every gap entry at or after position, so the following removeFrom finds no later entry
     * and clears the array from position to its end.
     */
    fun truncateFrom(position: Int) {
        (secondary as ArrayList<SpanGapItem>?)?.let { entries ->
            for (idx in entries.size - 1 downTo 0) {
                if ((secondary as ArrayList<SpanGapItem>)[idx].position >= position) {
                    (secondary as ArrayList<SpanGapItem>).removeAt(idx)
                }
            }
        }
        removeFrom(position)
    }

    /**
     * Resolves the file once, using double-checked locking on this holder. The name embeds the
     * app's persistence key, the no-backup directory is preferred, and a copy in the regular files
     * directory is moved there on first use. If that move fails, the old file is returned for this
     * call only, while primary already points at the no-backup path for later calls.
     */
    fun getInstallationFile(): File {
        if (primary as File? == null) {
            synchronized(this) {
                if (primary as File? == null) {
                    val fileName = "PersistedInstallation." + (secondary as AppHandle).persistenceKey() + ".json"
                    val app = secondary as AppHandle
                    app.ensureNotDeleted()
                    val noBackupFilesDir = app.context.noBackupFilesDir
                    val file = File(noBackupFilesDir, fileName)
                    primary = file
                    if (file.exists()) {
                        return primary as File
                    }
                    val backupApp = secondary as AppHandle
                    backupApp.ensureNotDeleted()
                    val filesDir = backupApp.context.filesDir
                    val backupFile = File(filesDir, fileName)
                    if (backupFile.exists() && !backupFile.renameTo(primary as File)) {
                        Log.e(
                            "PersistedInstallation", "Unable to move the file from back up to non back up directory",
                            IOException("Unable to move the file from back up to non back up directory")
                        )
                        return backupFile
                    }
                }
            }
        }
        return primary as File
    }

    /**
     * Returns the first entry with start <= position < value whose gap direction equals type; type
     * 0 accepts any entry, and entries flagged hasUnwantedGapAfter match any type. Relies on
     * ascending order to stop at the first position at or past value.
     */
    fun findEntry(start: Int, value: Int, type: Int): SpanGapItem? {
        val entries = secondary as ArrayList<SpanGapItem>? ?: return null
        val size = entries.size
        var index = 0
        while (index < size) {
            val entry = entries[index]
            val position = entry.position
            if (position >= value) {
                return null
            }
            if (position >= start && (type == 0 || entry.gapDir == type || entry.hasUnwantedGapAfter)) {
                return entry
            }
            ++index
        }
        return null
    }

    /**
     * Scans from the end for an entry at exactly this position. Returns null when there is no
     * match or no list.
     */
    fun findByPosition(position: Int): SpanGapItem? {
        val entries = secondary as ArrayList<SpanGapItem>? ?: return null
        for (index in entries.size - 1 downTo 0) {
            val entry = entries[index]
            if (entry.position == position) {
                return entry
            }
        }
        return null
    }

    /**
     * Returns the first child's height including decorations and margins, or 0 when there are no
     * children. The layout manager must be set, or the !! throws.
     */
    fun measureFirstChild(): Int {
        val rect = secondary as Rect
        val list = primary as BorderRecyclerView
        if (list.childCount == 0) {
            return 0
        }
        list.layoutManager!!.getDecoratedBoundsWithMargins(list.getChildAt(0), rect)
        return rect.height()
    }

    override fun toString(): String {
        // Only kind 7 gets a custom form: the nine matrix values in order inside brackets,
        // followed by the matrix's own string.
        if (kind == 7) {
            var text = "[ "
            if (primary as MatrixValues? != null) {
                val array = ((primary as MatrixValues).values)
                var index = 0
                while (index < 9) {
                    text = TextHelpers.builderOf(text).append(array[index]).append(" ").toString()
                    index++
                }
            }
            return "$text] ${primary as MatrixValues?}"
        }
        return super.toString()
    }

    /**
     * Looks the name up in the package captured at construction; getIdentifier returns 0 for an
     * unknown name, which becomes null.
     */
    fun getStringResource(name: String): String? {
        val resources = primary as Resources
        val packageName = secondary as String
        val resourceId = resources.getIdentifier(name, "string", packageName)
        return if (resourceId == 0) {
            null
        } else {
            resources.getString(resourceId)
        }
    }

    /**
     * The type of the default in secondary chooses the getter, so the stored value must have been
     * written with that same type. A null String read becomes an empty string, and any other
     * default type is reported and yields null.
     */
    fun getPreference(value: Any?): Any? {
        val key = primary as String
        val default = secondary
        val preferences = PreferenceStore.preferences.value as SharedPreferences
        return when (default) {
            is Long -> preferences.getLong(key, default)
            is String -> preferences.getString(key, default) ?: ""
            is Int -> preferences.getInt(key, default)
            is Boolean -> preferences.getBoolean(key, default)
            is Float -> preferences.getFloat(key, default)
            else -> {
                BranchErrors.unsupported()
                null
            }
        }
    }

    fun getLinearLayoutManager(): LinearLayoutManager? {
        val layoutManager = (primary as BorderRecyclerView).layoutManager
        if (layoutManager !is LinearLayoutManager) {
            return null
        }
        // Orientation 1 is LinearLayoutManager.VERTICAL, so a horizontal or non-linear manager
        // gives null.
        if (layoutManager.orientation == 1) {
            return layoutManager
        }
        return null
    }

    /**
     * Writes every field as UTF-8 JSON to a temp file in the files directory, then renames it onto
     * the installation file instead of writing that file in place. A failed write deletes the temp
     * file. JSON and I/O errors, including a failed rename, are swallowed, so callers get no
     * signal of failure.
     */
    fun writeInstallation(entry: InstallationEntry) {
        try {
            val json = JSONObject().apply {
                put("Fid", entry.fid)
                put("Status", EnumHelpers.ordinal(entry.status))
                put("AuthToken", entry.authToken)
                put("RefreshToken", entry.refreshToken)
                put("TokenCreationEpochInSecs", entry.tokenCreationEpochInSecs)
                put("ExpiresInSecs", entry.expiresInSecs)
                put("FisError", entry.fisError)
            }
            val app = secondary as AppHandle
            app.ensureNotDeleted()
            val tempFile = File.createTempFile("PersistedInstallation", "tmp", app.context.filesDir)
            val output = FileOutputStream(tempFile)
            try {
                output.use { it.write(json.toString().toByteArray(charset("UTF-8"))) }
            } catch (e: IOException) {
                tempFile.delete()
                throw e
            }
            if (!tempFile.renameTo(getInstallationFile())) {
                throw IOException("unable to rename the tmpfile to PersistedInstallation")
            }
        } catch (ignored: JSONException) {
        } catch (ignored: IOException) {
        }
    }

    /**
     * Clears array slots from position up to and including the first gap entry at or after it,
     * removes that entry (plus any entry exactly at position first) and returns the exclusive end
     * of the cleared range. Example: size 20, entries at 3 and 8, position 5: entry 8 goes, slots
     * 5 to 8 become -1, and 9 is returned. With no later entry it clears to the end and returns
     * the size; with no array or an out-of-range position it returns -1.
     */
    fun removeFrom(position: Int): Int {
        val array = primary as IntArray? ?: return -1
        if (position >= array.size) {
            return -1
        }
        var removedPosition = -1
        (secondary as ArrayList<SpanGapItem>?)?.let { entries ->
            val pending = findByPosition(position)
            if (pending != null) {
                entries.remove(pending)
            }
            var index = 0
            var match = -1
            while (index < entries.size) {
                if (entries[index].position >= position) {
                    match = index
                    break
                }
                ++index
            }
            if (match != -1) {
                val entry = entries[match]
                entries.removeAt(match)
                removedPosition = entry.position
            }
        }
        if (removedPosition == -1) {
            Arrays.fill(primary as IntArray, position, (primary as IntArray).size, -1)
            return (primary as IntArray).size
        }
        val newLength = min(removedPosition + 1, (primary as IntArray).size)
        Arrays.fill(primary as IntArray, position, newLength, -1)
        return newLength
    }

    /**
     * Tests one child against the parent bounds with the fixed mask 24579, reusing the shared
     * BoundFlags scratch object.
     */
    fun isViewVisible(child: View): Boolean {
        val scanner = secondary as BoundFlags
        val manager = primary as BoundsCallback
        val boundsStart = manager.parentStart()
        val boundsEnd = manager.parentEnd()
        scanner.rvStart = boundsStart
        scanner.rvEnd = boundsEnd
        scanner.childStart = manager.childStart(child)
        scanner.childEnd = manager.childEnd(child)
        scanner.flags = 24579
        return scanner.matches()
    }
}
