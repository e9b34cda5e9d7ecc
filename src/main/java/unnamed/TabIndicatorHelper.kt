/*
 * Gathers several unrelated callbacks behind one class. These cover tab indicator geometry for a
 * TabLayout, okio encoding of protocol names, and fetching a Firebase auth token and installation
 * id. They also cover profile-installer result logging and reading typed flag values. Only
 * getConfigValue looks at the integer type, and the companion keeps one prebuilt instance for each
 * type from 15 through 29. animateIndicatorBounds calls computeIndicatorRect for the current and
 * the next tab, then blends the two rectangles' horizontal edges into the drawable.
 */
package unnamed

import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.Log
import android.view.View
import com.google.android.material.internal.ViewUtils
import com.google.android.material.tabs.TabLayout
import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar
import com.google.firebase.components.ComponentContainer
import java.io.EOFException
import okhttp3.Protocol
import okio.Buffer

open class TabIndicatorHelper(@JvmField val type: Int) : LogSink, InstallResultCallback, EventRecorder, ComponentBuilder, ScrollLimitListener {
    constructor(view: View) : this(9) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            ViewWrapperHolder(view)
        } else {
            UriUtils(view)
        }
    }

    companion object {

        /**
         * Types 15 and 29 have no branch of their own in getConfigValue, so those instances read
         * the default text flag.
         */
        @JvmField val slot15 = TabIndicatorHelper(15)
        @JvmField val slot16 = TabIndicatorHelper(16)
        @JvmField val slot17 = TabIndicatorHelper(17)
        @JvmField val slot18 = TabIndicatorHelper(18)
        @JvmField val slot19 = TabIndicatorHelper(19)
        @JvmField val slot20 = TabIndicatorHelper(20)
        @JvmField val slot21 = TabIndicatorHelper(21)
        @JvmField val slot22 = TabIndicatorHelper(22)
        @JvmField val slot23 = TabIndicatorHelper(23)
        @JvmField val slot24 = TabIndicatorHelper(24)
        @JvmField val slot25 = TabIndicatorHelper(25)
        @JvmField val slot26 = TabIndicatorHelper(26)
        @JvmField val slot27 = TabIndicatorHelper(27)
        @JvmField val slot28 = TabIndicatorHelper(28)
        @JvmField val slot29 = TabIndicatorHelper(29)

        /**
         * Drops HTTP_1_0 and turns the rest into their protocol strings, e.g. [HTTP_1_0, HTTP_2,
         * HTTP_1_1] gives ["h2", "http/1.1"]; an element that is not a Protocol passes the filter
         * and then throws ClassCastException at the cast.
         */
        @JvmStatic
        fun extractProtocolNames(list: List<*>): ArrayList<String> =
            ArrayList(list.filter { it != Protocol.HTTP_1_0 }.map { (it as Protocol).toString() })

        /**
         * Returns an empty RectF for a null view, and the view's own bounds when the indicator
         * spans the full tab or the view is not a TabItemView. Otherwise the rectangle is centred
         * on the tab, and its width is the content width raised to at least 24dp, e.g. at 3x
         * density a 40px content width widens to 72px, running from cx-36 to cx+36.
         */
        @JvmStatic
        fun computeIndicatorRect(
            layout: TabLayout,
            view: View?
        ): RectF {
            if (view == null) return RectF()
            if (layout.isTabIndicatorFullWidth || view !is TabItemView) {
                return RectF(
                    view.left.toFloat(),
                    view.top.toFloat(),
                    view.right.toFloat(),
                    view.bottom.toFloat()
                )
            }
            val tabItem = view
            val contentWidth = tabItem.contentWidth
            val contentHeight = tabItem.contentHeight
            val minIndicatorWidth =
                ViewUtils.dpToPx(tabItem.context, 24).toInt()
            val indicatorWidth =
                if (contentWidth < minIndicatorWidth) minIndicatorWidth else contentWidth
            val cx = (tabItem.left + tabItem.right) / 2
            val cy = (tabItem.top + tabItem.bottom) / 2
            // Integer halving truncates, so an odd width such as 41 gives a half of 20 and a drawn
            // width of 40.
            val hw = indicatorWidth / 2
            val hh = contentHeight / 2
            // The bottom edge is derived from the horizontal center
            return RectF(
                (cx - hw).toFloat(),
                (cy - hh).toFloat(),
                (cx + hw).toFloat(),
                (cx / 2 + cy).toFloat()
            )
        }

        // Writes each protocol name prefixed with its length
        @JvmStatic
        @Throws(EOFException::class)
        fun encodeStringList(list: List<*>): ByteArray {
            val buffer = Buffer()
            for (str in extractProtocolNames(list)) {
                // The length byte is the string's char count, which equals its UTF-8 byte length
                // only for ASCII names; e.g. "h2" becomes 2, 'h', '2', and readByteArray then
                // drains the whole buffer.
                buffer.writeByte(str.length)
                buffer.writeUtf8(str)
            }
            return buffer.readByteArray(buffer.size)
        }
    }

    /**
     * Awaits the token task and then the id task, one after the other. Any exception from either,
     * including a failed cast of the provider to IdentityService inside the try, is logged and
     * replaced by an empty string. A null id also becomes empty, so the result can hold empty
     * values but does not throw for these failures.
     */
    suspend fun fetchAuthAndInstallationIds(provider: IdentityProvider): InstallationIds {
        val authentication = try {
            ((provider as IdentityService).getTokenTask().awaitTask() as AuthToken).token
        } catch (exception: Exception) {
            Log.w("FirebaseSessions", "Error getting authentication token.", exception)
            ""
        }

        val firebaseInstallationId = try {
            (provider as IdentityService).getIdTask().awaitTask() as String? ?: ""
        } catch (exception: Exception) {
            Log.w("FirebaseSessions", "Error getting Firebase installation id .", exception)
            ""
        }

        return InstallationIds(firebaseInstallationId, authentication)
    }

    /**
     * Only the horizontal edges move: left and right are interpolated by fraction between the
     * current and next tab rectangles, while top and bottom keep the drawable's existing bounds.
     */
    fun animateIndicatorBounds(
        layout: TabLayout,
        view: View?,
        nextView: View?,
        fraction: Float,
        drawable: Drawable
    ) {
        val indicatorRect = computeIndicatorRect(layout, view)
        val targetRect = computeIndicatorRect(layout, nextView)
        drawable.setBounds(
            Interpolation.lerp(fraction, indicatorRect.left.toInt(), targetRect.left.toInt()),
            drawable.bounds.top,
            Interpolation.lerp(fraction, indicatorRect.right.toInt(), targetRect.right.toInt()),
            drawable.bounds.bottom
        )
    }

    override fun buildComponent(container: ComponentContainer): Any? {
        return AnalyticsConnectorRegistrar.zza(container)
    }

    override fun getName(): String? {
        return null
    }

    override fun logCompressedDiagnostic() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    /**
     * Codes 6, 7 and 8 log at error level together with the throwable, and every other code logs
     * at debug level; an unlisted code such as 9 logs an empty message.
     */
    override fun logResultCode(code: Int, throwable: Any?) {
        val result = when (code) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }
        if (code != 6 && code != 7 && code != 8) {
            Log.d("ProfileInstaller", result)
        } else {
            Log.e("ProfileInstaller", result, throwable as Throwable?)
        }
    }

    override fun log(value: Long, text: String?) {
    }

    override fun flush() {
    }

    override fun onScrollLimit(index: Int, offset: Int, range: Int, limited: Boolean) {
    }

    override fun onScrollProgress(index: Int, offset: Int, range: Int, progress: Int) {
    }

    /**
     * Each branch first touches a holder: SwitchFlagsHolder for 16, ExtraFlagsHolder for 26 and
     * 27, and CoreFlagsHolder otherwise. It then reads one flag and casts it to Boolean, String?,
     * Long or Double. Types 18 and 25 narrow the Long to Int, which keeps only the low 32 bits,
     * and any type outside 16..28 reads defaultSlotText.
     */
    override fun getConfigValue(): Any? {
        when (type) {
            16 -> {
                SwitchFlagsHolder.instance.supplier.value as SwitchFlags
                return SwitchFlags.slot16Switch.read() as Boolean
            }

            17 -> {
                CoreFlagsHolder.instance.get()
                return CoreFlags.slot17Text.read() as String?
            }

            18 -> {
                CoreFlagsHolder.instance.get()
                return (CoreFlags.slot18Number.read() as Long).toInt()
            }

            19 -> {
                CoreFlagsHolder.instance.get()
                return CoreFlags.slot19Text.read() as String?
            }

            20 -> {
                CoreFlagsHolder.instance.get()
                return CoreFlags.slot20Number.read() as Long
            }

            21 -> {
                CoreFlagsHolder.instance.get()
                return CoreFlags.slot21Number.read() as Long
            }

            22 -> {
                CoreFlagsHolder.instance.get()
                return CoreFlags.slot22Number.read() as Long
            }

            23 -> {
                CoreFlagsHolder.instance.get()
                return CoreFlags.slot23Number.read() as Long
            }

            24 -> {
                CoreFlagsHolder.instance.get()
                return CoreFlags.slot24Text.read() as String?
            }

            25 -> {
                CoreFlagsHolder.instance.get()
                return (CoreFlags.slot25Number.read() as Long).toInt()
            }

            26 -> {
                ExtraFlagsHolder.instance.get()
                return ExtraFlags.slot26Text.read() as String?
            }

            27 -> {
                ExtraFlagsHolder.instance.get()
                return ExtraFlags.slot27Ratio.read() as Double
            }

            28 -> {
                CoreFlagsHolder.instance.get()
                return CoreFlags.slot28Number.read() as Long
            }

            else -> {
                CoreFlagsHolder.instance.get()
                return CoreFlags.defaultSlotText.read() as String?
            }
        }
    }
}
