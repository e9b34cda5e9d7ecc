package unnamed

import android.content.Context
import com.github.mikephil.charting.charts.Chart

/**
 * The data of one chart: the apps it counts, how it fills its chart from them (reporting
 * progress in percent to [fill]'s callback), and the label and apps of each of its slices.
 */
interface SectionedSource {
    fun getData(): List<*>

    suspend fun fill(chart: Chart<*>, options: (Int) -> Unit): Any?

    fun label(context: Context, index: Int): String

    fun getSection(index: Int): List<*>
}
