package unnamed

import android.content.Context
import com.github.mikephil.charting.charts.Chart
import com.ixrara.libchecker.api.bean.AndroidDistribution
import kotlinx.coroutines.coroutineScope

/**
 * The Android distribution chart: the share of each Android version among the devices in use, as
 * the API server tells it. Its bars hold no apps.
 */
class DistributionHolder : SectionedSource {
    @JvmField
    var distributions: List<AndroidDistribution>? = null

    override fun getData(): List<*> = distributions ?: emptyList<Any>()

    override suspend fun fill(chart: Chart<*>, options: (Int) -> Unit): Any? = coroutineScope {
        ChartLoadCoroutine(1, null, null, null, chart, this@DistributionHolder).invoke(this)
    }

    override fun label(context: Context, index: Int): String = distributions?.getOrNull(index)?.name ?: ""

    override fun getSection(index: Int): List<*> = emptyList<Any>()
}
