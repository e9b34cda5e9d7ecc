/*
 * Sorts the source's app items into three native-library groups, stores them in the source's chart
 * map and draws their counts as a pie chart. The sorting loop runs in the caller's coroutine,
 * stops early once the scope is cancelled, and reports rising whole-percent progress to the
 * callback on the main thread. Slice colors come from system accent shades picked by night mode on
 * Android 12 and later, or from a fixed material palette on older versions. The chart is changed
 * only at the end, on the main dispatcher.
 */
package unnamed

import android.content.res.Configuration
import android.os.Build
import androidx.appcompat.app.AppCompatDelegate
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.PercentFormatter
import com.github.mikephil.charting.utils.ColorTemplate
import com.github.mikephil.charting.utils.MPPointF
import com.brilavia.android.apksearcher.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import timber.log.Timber

class NativeLibPieChartJob(
    private val chart: PieChart,
    private val source: NativeLibChartSource,
    private val callback: (Int) -> Unit
) {

    suspend fun run(scope: CoroutineScope) {
        val apkInfoWrapper = source.items
        val pieChartInfoMap = source.chartInfoMap
        // Returns before doing any work if the chart gives no context.
        val context = chart.context ?: return

        // Label order must match the group indices 0, 1 and 2, because the entry loop pairs them
        // by index.
        val xValues: List<String> = listOf(
            context.resources.getString(R.string.lib_detail_dialog_title_16kb_page_size),
            context.resources.getString(R.string.chart_item_not_support),
            context.resources.getString(R.string.title_statistics_dialog_no_native_libs)
        )
        val values: ArrayList<PieEntry> = ArrayList()

        val onSurfaceColor = context.getColorByAttr(com.google.android.material.R.attr.colorOnSurface)
        // 0: page size aligned, 1: not aligned, 2: no native libs
        val groups: List<MutableList<AppItem>> = listOf(
            mutableListOf<AppItem>(),
            mutableListOf<AppItem>(),
            mutableListOf<AppItem>()
        )
        val totalCount = apkInfoWrapper.size
        var progress = 0
        apkInfoWrapper.forEachIndexed { index, apkInfo ->
            if (scope.isActive.not()) return
            try {
                // If this or the page-size check throws, the item is logged and added to no group,
                // so slice counts can sum to less than totalCount.
                val packageArchiveInfo = PackageUtils.getPackageInfo(apkInfo.packageName)
                when {
                    // These abi codes go to the no-native-libs group before the page-size check,
                    // so such apps are never checked.
                    apkInfo.abi == 100.toShort() || (apkInfo.abi % 10 == 3) ->
                        groups[2].add(apkInfo)

                    PackageChecker.isPageSizeCompatible(packageArchiveInfo, null, false) ->
                        groups[0].add(apkInfo)

                    else ->
                        groups[1].add(apkInfo)
                }
            } catch (e: Exception) {
                Timber.e(e)
            }
            (index * 100 / totalCount).let {
                // Progress uses index rather than index + 1: with 4 items it computes 0, 25, 50,
                // 75, and sends only 25, 50 and 75, since 0 is not above the starting value. With
                // no items the loop body never runs, so there is no division by zero.
                if (it > progress) {
                    progress = it
                    // The loop is suspended until the callback returns on the main thread.
                    withContext(Dispatchers.Main) {
                        callback(progress)
                    }
                }
            }
        }

        // Entries 0 to 2 of the shared map are overwritten on each completed run, keyed like the
        // groups.
        pieChartInfoMap[0] = ChartSourceItem(groups[0], R.drawable.ic_16kb_align, false)
        pieChartInfoMap[1] = ChartSourceItem(groups[1], R.drawable.ic_16kb_align, true)
        pieChartInfoMap[2] = ChartSourceItem(groups[2], R.drawable.ic_abi_label_no_libs, true)

        val entryLabels: ArrayList<String> = ArrayList()
        // One entry per label, valued by its group's size; since i stays below xValues.size, the
        // modulo always yields i.
        for (i in 0 until xValues.size) {
            values.add(
                PieEntry(
                    groups[i].size.toFloat(),
                    xValues[i % xValues.size],
                ),
            )
            entryLabels.add(xValues[i % xValues.size])
        }

        val dataSet = PieDataSet(values, "").apply {
            setDrawIcons(false)
            sliceSpace = 3f
            iconsOffset = MPPointF(0f, 40f)
            selectionShift = 5f
            // Labels and values sit outside the slices, joined by lines in the on-surface color.
            xValuePosition = PieDataSet.ValuePosition.OUTSIDE_SLICE
            yValuePosition = PieDataSet.ValuePosition.OUTSIDE_SLICE
            valueLineColor = context.getColorByAttr(com.google.android.material.R.attr.colorOnSurface)
            val colors: ArrayList<Int> = ArrayList()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                // Explicit night modes decide directly; unspecified, follow-system and
                // auto-battery read the app configuration's night bits, where an undefined value
                // counts as light. A missing AppContextHolder context throws
                // IllegalStateException.
                val isDarkMode = AppCompatDelegate.getDefaultNightMode().let { mode ->
                    when (mode) {
                        AppCompatDelegate.MODE_NIGHT_UNSPECIFIED,
                        AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM,
                        AppCompatDelegate.MODE_NIGHT_AUTO_BATTERY ->
                            (AppContextHolder.context
                                ?: throw IllegalStateException("you must call init method in Application#onCreate"))
                                .let { appContext ->
                                    when (appContext.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
                                        Configuration.UI_MODE_NIGHT_NO -> false
                                        Configuration.UI_MODE_NIGHT_YES -> true
                                        else -> false
                                    }
                                }

                        else -> mode == AppCompatDelegate.MODE_NIGHT_YES
                    }
                }
                // Three shades are picked, one per slice: darker accents (500, 700, 900) in night
                // mode and lighter ones (200, 400, 600) otherwise.
                if (isDarkMode) {
                    colors += context.getColor(android.R.color.system_accent1_500)
                    colors += context.getColor(android.R.color.system_accent1_700)
                    colors += context.getColor(android.R.color.system_accent1_900)
                } else {
                    colors += context.getColor(android.R.color.system_accent1_200)
                    colors += context.getColor(android.R.color.system_accent1_400)
                    colors += context.getColor(android.R.color.system_accent1_600)
                }
            } else {
                for (color in ColorTemplate.MATERIAL_COLORS)
                    colors += color
            }
            setColors(colors)
        }

        val pieData = PieData(dataSet).apply {
            setValueFormatter(PercentFormatter())
            setValueTextSize(10f)
            setValueTextColor(onSurfaceColor)
        }
        // Setting the data and label color are chart changes made on the main thread, and
        // invalidate then requests a redraw.
        withContext(Dispatchers.Main) {
            chart.data = pieData
            chart.setEntryLabelColor(onSurfaceColor)
            chart.invalidate()
        }
    }
}
