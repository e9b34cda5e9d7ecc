package unnamed

import android.content.Context
import com.brilavia.android.apksearcher.R
import com.github.mikephil.charting.charts.Chart
import com.github.mikephil.charting.charts.PieChart
import kotlinx.coroutines.coroutineScope

/**
 * The 16 KB page-size chart: the apps shown sorted into those whose native libraries support
 * 16 KB pages, those whose libraries don't, and those without native libraries.
 */
class NativeLibChartSource(data: List<AppItem>) : ExpandableDataSource(data) {
    /** Each slice by its index, once the chart is filled. */
    @JvmField
    val chartInfoMap: MutableMap<Int, ChartSourceItem> = HashMap()

    @Suppress("UNCHECKED_CAST")
    val items: List<AppItem>
        get() = visibleData as List<AppItem>

    override suspend fun fill(chart: Chart<*>, options: (Int) -> Unit): Any? = coroutineScope {
        NativeLibPieChartJob(chart as PieChart, this@NativeLibChartSource, options).run(this)
    }

    override fun label(context: Context, index: Int): String = context.getString(
        when (index) {
            0 -> R.string.lib_detail_dialog_title_16kb_page_size
            1 -> R.string.chart_item_not_support
            else -> R.string.title_statistics_dialog_no_native_libs
        },
    )

    override fun getSection(index: Int): List<*> = chartInfoMap[index]?.data ?: emptyList<Any>()

    override fun sectionKeyAt(index: Int): Int? = if (chartInfoMap.containsKey(index)) index else null
}
