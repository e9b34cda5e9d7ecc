/*
 * Wraps one target object and a kind number so that a single class can serve as many callback and
 * interface roles. Each method casts target to the type its role needs and forwards the call to
 * it. The constructors build target from kind: a Region, a CallbackRegistry or a state object for
 * the byte-tagged form, fling settings for kind 20, and a wrapped int array for kind 7. Only get
 * and stopScrolling branch on kind. Every other method assumes target already has the right type
 * and throws ClassCastException otherwise.
 */
package unnamed

import android.content.Context
import android.graphics.Region
import android.os.Build
import android.view.MenuItem
import android.view.View
import android.view.autofill.AutofillManager
import android.widget.TextView
import androidx.appcompat.view.menu.MenuBuilder as MenuModel
import androidx.appcompat.view.menu.MenuBuilder.Callback as MenuCallback
import androidx.appcompat.widget.Toolbar
import androidx.core.view.MenuHostHelper
import androidx.core.view.MenuProvider as MenuContributor
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.LayoutParams as ItemLayoutParams
import androidx.viewpager2.widget.ViewPager2
import com.brilavia.android.apksearcher.R
import com.brilavia.android.apksearcher.settings.view.SettingsActivity
import java.io.IOException
import java.io.StringWriter
import java.lang.reflect.Proxy
import java.nio.Buffer
import java.nio.ByteBuffer
import java.security.MessageDigest
import java.util.concurrent.CopyOnWriteArrayList
import android.widget.OverScroller

class TypedHolder (
    val kind: Int,
    val target: Any,
) : ConnectionOpener, ValueConsumer, IntCallback, ViewCommand, ResultListener, MenuCallback, InstanceFactory,
    BoundsCallback, DigestSink, EnabledCheck, IndexedLookup, Action {

    /**
     * Kind 16 gets a new Region, kind 29 a new CallbackRegistry, and any other kind a state
     * created from false.
     */
    constructor(tag: Byte, kind: Int) : this(kind, when (kind) {
        16 -> Region()
        29 -> CallbackRegistry()
        else -> StateUtils.stateOf(false)
    })

    /**
     * The coefficient is density * 386.0878 * 160 * 0.84; at density 1.0 that is about 51,890, and
     * at density 2.0 about 103,780.
     */
    constructor(layout: LayoutItem) : this(20, FlingSettings(0).apply {
        friction = ScrollFriction.value
        val density = layout.density
        FlingConstants.value
        coefficient = density * 386.0878f * 160.0f * 0.84f
    })

    /**
     * Target is a wrapped zero-filled int array of the given size.
     */
    constructor(size: Int) : this(7, ArrayWrappers.wrap(IntArray(size)))

    override fun open(s: String): DatabaseConnection? {
        val helper = target as OpenHelper
        val databaseName = helper.databaseName
        // A null database name means in-memory mode: only ":memory:" is accepted, and any other
        // name is reported through Errors.illegalArgument and returns null.
        if (databaseName == null) {
            if (s != ":memory:") {
                Errors.illegalArgument(StringConcat.concat("This driver is configured to open an in-memory database but a file-based named '", s, "' was requested."))
                return null
            }
        } else if (databaseName != s && StringExtensions.substringAfterLast('/', databaseName, databaseName) != StringExtensions.substringAfterLast('/', s, s)) {
            MessageErrors.illegalArgument("This driver is configured to open a database named '", helper.databaseName, "' but '", s, "' was requested.")
            return null
        }
        return HelperConnection(helper.openDatabase())
    }

    override fun accept(o: Any?) {
        val string = o as String
        // Target must lead to a SettingsActivity; the string goes into its tv_clean view, and the
        // !! throws if that view is missing.
        val activity = (target as ActivityRef).activity as SettingsActivity
        val tvClean = activity.findViewById<TextView>(R.id.tv_clean)
        tvClean!!.text = string
    }

    override fun onValue(i: Int) {
        (target as CallbackDelegate).onValue(i)
    }

    override fun onDone() {
        (target as CallbackDelegate).onDone()
    }

    override fun perform(view: View): Boolean {
        val viewPager2 = view as ViewPager2
        val holder = target as ListenerHolder
        // The next index comes from the passed pager, but the holder's pager is the one moved,
        // smoothly and only while it accepts user input; the method returns true either way.
        val i = viewPager2.currentItem + 1
        val viewPager = holder.view as ViewPager2
        if (viewPager.isUserInputEnabled) {
            viewPager.setCurrentItem(i, true)
        }
        return true
    }

    override fun onResult(o: ConnectionStatus?) {
        // The status is ignored, and any result refreshes the owning UpdateTask's listener.
        val owner = (target as SuccessHandler).owner as UpdateTask
        owner.listener.refresh()
    }

    override fun onMenuItemSelected(menu: MenuModel, item: MenuItem): Boolean {
        // Returning false leaves every menu item selection unhandled here.
        return false
    }

    @Throws(ClassNotFoundException::class)
    fun createPredicateProxy(ja: ClassReference, rm: Converter): Any {
        // Builds a java.util.function.Predicate proxy through target's class loader, with each
        // call going to PredicateHandler; loadClass throws ClassNotFoundException if Predicate
        // cannot be found.
        val handler = PredicateHandler(ja, rm)
        val loader = target as ClassLoader
        val cs = arrayOf<Class<*>>(loader.loadClass("java.util.function.Predicate"))
        return Proxy.newProxyInstance(loader, cs, handler)
    }

    override fun get(): Any {
        // Kind 2 wraps the holder's context in a ContextService, and every other kind wraps the
        // provider's result in a ServiceWrapper, so each call returns a new object.
        return when (kind) {
            2 -> {
                val holder = target as ContextHolder
                ContextService(holder.context as Context)
            }
            else -> {
                val provider = target as DelegateProvider
                ServiceWrapper(provider.get() as ProvidedService)
            }
        }
    }

    /**
     * childStart and childEnd give the decorated edges widened by the item margins, and
     * parentStart and parentEnd give the inner edges after padding; for example, width 1080 with
     * right padding 16 gives parentEnd 1064.
     */
    override fun childStart(view: View): Int {
        val params = view.getLayoutParams() as ItemLayoutParams
        return (target as RecyclerView.LayoutManager).getDecoratedLeft(view) - params.leftMargin
    }

    suspend fun dispatchSuspend(s: ValueCollector) {
        (target as CollectableFlow).collect(s)
    }

    override fun parentStart(): Int {
        return (target as RecyclerView.LayoutManager).paddingLeft
    }

    fun pollPending(): SnapshotHandle? {
        val editor = target as TypedHolder2
        val cache = editor.cache as DiskCache
        // Finishing the editor and reading its entry back both run under the cache's monitor, so
        // no other code that synchronizes on the cache runs between them; a missing snapshot
        // yields null.
        val snapshot: CacheSnapshot? = synchronized(cache) {
            editor.finish(true)
            cache.get((editor.entry as CacheEntry).key)
        }
        return if (snapshot != null) SnapshotHandle(1, snapshot) else null
    }

    fun serialize(o: Any?): String {
        // An IOException is caught and dropped, so the result is whatever was written before the
        // failure, possibly an empty string.
        val writer = StringWriter()
        try {
            val registry = target as TypeAdapterRegistry
            val jsonWriter = JsonValueWriter(writer, registry.customAdapters, registry.defaultAdapters, registry.fallbackAdapter, registry.strictMode)
            jsonWriter.writeValue(o)
            jsonWriter.finish()
            jsonWriter.out.flush()
        } catch (e: IOException) {
            //ignore
        }
        return writer.toString()
    }

    override fun consume(i: Int, array: ByteArray, length: Int) {
        // Feeds the first length bytes of the array to every digest in order.
        val digests = target as Array<MessageDigest>
        for (messageDigest in digests) {
            messageDigest.update(array, 0, length)
        }
    }

    override fun parentEnd(): Int {
        val layoutManager = target as RecyclerView.LayoutManager
        return layoutManager.width - layoutManager.paddingRight
    }

    override fun childAt(i: Int): View? {
        return (target as RecyclerView.LayoutManager).getChildAt(i)
    }

    override fun consume(mappedByteBuffer: ByteBuffer) {
        // Each update moves the buffer's position to its limit, so the start position is restored
        // before every digest; after the loop the buffer sits at its limit.
        val position = mappedByteBuffer.position()
        for (messageDigest in target as Array<MessageDigest>) {
            (mappedByteBuffer as Buffer).position(position)
            messageDigest.update(mappedByteBuffer)
        }
    }

    override fun onMenuModeChange(menu: MenuModel) {
        val toolbar = target as Toolbar
        // Reads private Toolbar and MenuHostHelper fields by reflection; providers prepare the
        // menu only while the overflow menu is hidden, and then the toolbar's own menu builder
        // callback, if one is set, is notified.
        val menuHost = PrivateMembers.get(Toolbar::class.java, toolbar, "mMenuHostHelper") as MenuHostHelper
        if (!toolbar.isOverflowMenuShowing) {
            for (contributor in PrivateMembers.get(MenuHostHelper::class.java, menuHost, "mMenuProviders") as CopyOnWriteArrayList<MenuContributor>) {
                contributor.onPrepareMenu(menu)
            }
        }
        val listener = PrivateMembers.get(Toolbar::class.java, toolbar, "mMenuBuilderCallback") as MenuCallback?
        listener?.onMenuModeChange(menu)
    }

    override fun childEnd(view: View): Int {
        val params = view.layoutParams as ItemLayoutParams
        return (target as RecyclerView.LayoutManager).getDecoratedRight(view) + params.rightMargin
    }

    /**
     * Always reports enabled.
     */
    override fun isEnabled(): Boolean {
        return true
    }

    fun notifyVisibility(view: View, id: Int, flag: Boolean) {
        // The autofill call needs API 27 or newer, and on older versions nothing happens.
        if (Build.VERSION.SDK_INT >= 27)
            (target as AutofillManager).notifyViewVisibilityChanged(view, id, flag)
    }

    fun reportEvent(code: Int, text: String, enabled: Boolean) {
        (target as EventReporter).report(enabled, text, code)
    }

    fun replaceSet(set: Set<*>) {
        val store = target as SharedStateStore
        val holder = store.stateHolder
        val lock = SharedStateStore.LOCK
        // The update and the listener call both run while LOCK is held; a listener, when present,
        // receives a set built from holder.primary after the update.
        lock.lock()
        try {
            holder.update(set)
            val listener = store.listener
            if (listener != null) {
                val snapshot = lock.let {
                    it.lock()
                    try {
                        CollectionUtils.toSet(holder.primary as ValueCollection)
                    } finally {
                        it.unlock()
                    }
                }
                (listener as DefaultStoreListener).onChanged(snapshot)
            }
        } finally {
            lock.unlock()
        }
    }

    fun stopScrolling() {
        // Kind 6 aborts the NestedScrollView's private OverScroller directly, and any other kind
        // treats target as a RecyclerView and calls stopScroll.
        when (kind) {
            6 -> {
                val target = this.target as NestedScrollView
                (PrivateMembers.get(NestedScrollView::class.java, target, "mScroller") as OverScroller).abortAnimation()
            }
            else -> {
                val target = this.target as RecyclerView
                target.stopScroll()
            }
        }
    }

    override operator fun get(i: Int): IndexedItem? {
        // The index is ignored, and target itself is returned as the item.
        return target as IndexedItem
    }
}
