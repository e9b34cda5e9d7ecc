/*
 * Runs one of four suspending jobs chosen by kind, each reading its inputs by casting the untyped
 * constructor fields. Kind 0 fills a chart and swaps it into a parent view. Kind 1 loads
 * distribution data off the main thread and builds a bar chart from it. Kind 2 starts a load
 * chain. Any other kind runs a recomposer loop, with registration before the loop and cleanup
 * after it.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.MonotonicFrameClock
import com.google.android.material.R
import com.ixrara.libchecker.api.bean.AndroidDistribution
import com.ixrara.libchecker.features.chart.ui.ChartFragment
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.charts.Chart
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.job
import kotlinx.coroutines.withContext

/**
 * Each field means something different per kind, so a kind paired with arguments of other types
 * fails with ClassCastException at the cast.
 */
internal class ChartLoadCoroutine(
    private val kind: Int,
    private val scope: Any?,
    private val host: Any?,
    private val owner: Any?,
    private val chart: Any?,
    private val data: Any?,
) {
    suspend fun invoke(scope: CoroutineScope) = invokeSuspend(scope)

    private suspend fun invokeSuspend(callerScope: CoroutineScope): Any? {
        return when (kind) {
            0 -> {
                val loader = scope as SectionedSource
                val chartView = host as Chart<*>
                val card = owner as ChartFragment
                // The filled chart replaces the placeholder only after fill returns, so the parent
                // never shows a half-filled chart.
                loader.fill(chartView, CardAction(4, card))
                // View hierarchy changes are made on the Main dispatcher, because views must be
                // changed on the UI thread.
                withContext(Dispatchers.Main) {
                    val parent = data as ViewGroup
                    parent.removeView(chart as View)
                    parent.addView(chartView)
                }
                Unit
            }
            1 -> {
                val barChart = chart as BarChart
                val holder = data as DistributionHolder
                // A chart without a context ends the job with nothing loaded or drawn.
                val context: Context = barChart.context ?: return Unit

                val distribution: List<AndroidDistribution>? =
                    withContext(Dispatchers.IO) { APICacheRepo.getDistributionData(context) }
                // On a null result the failure is only logged, and the chart keeps whatever data
                // it had.
                if (distribution == null) {
                    Logger.instance.log("Failed to get distribution")
                } else {
                    holder.distributions = distribution
                    // The distribution list is stored in the holder and read back from it, so the
                    // chart is built from what the holder keeps.
                    val androidDistribution = holder.distributions
                    if (androidDistribution != null) {
                        val names = androidDistribution.map { it.name }
                        val entries = ArrayList<BarEntry>()
                        val xVals = ArrayList<String>()

                        // Example: an entry with percentage 0.25 at index 2 gives a bar at x 2
                        // with height 0.25, and the text "25.0%".
                        for (index in names.indices) {
                            entries += BarEntry(index.toFloat(), androidDistribution[index].distributionPercentage.toFloat())
                            xVals += "${androidDistribution[index].distributionPercentage.toFloat() * 100f}%"
                        }

                        val barDataSet = BarDataSet(entries, "").apply {
                            setDrawIcons(false)
                            setValueFormatter(PercentValueFormatter(1))
                        }

                        // One color per value of the closed range 0..size
                        val colors = ArrayList<Int>()
                        for (index in 0..androidDistribution.size) {
                            colors.add(ColorPicker.randomColor())
                        }
                        barDataSet.setColors(colors)

                        val barData = BarData(barDataSet).apply {
                            setValueTextSize(10f)
                            setValueTextColor(ThemeUtils.getColorByAttr(context, R.attr.colorOnSurface))
                        }

                        val xAxis: AxisBase = barChart.xAxis
                        // The x-axis labels come from the API levels in list order, so bar i is
                        // labelled with the API level of entry i.
                        val apiLevels = androidDistribution.map { it.apiLevel }
                        xAxis.valueFormatter = ApiLevelAxisFormatter(apiLevels)
                        // The label count matches the number of bars, and false leaves it
                        // unforced.
                        xAxis.setLabelCount(androidDistribution.size, false)
                        barChart.axisLeft.valueFormatter = PercentValueFormatter(1)
                        barChart.axisRight.valueFormatter = PercentValueFormatter(1)
                        barChart.data = barData

                        // The data is set first and the redraw is then requested on Main.
                        withContext(Dispatchers.Main) { barChart.invalidate() }
                    }
                }
                Unit
            }
            2 -> {
                // The request is passed as both the original and the current request, with step
                // index 0. The flag is true when a bitmap was given. Unlike the other kinds, this
                // branch returns the result of execute.
                val request = scope as LoadRequest
                LoadChain(
                    request,
                    (host as LoaderHost).steps,
                    0,
                    request,
                    owner as TargetSize,
                    chart as LoadListener,
                    (data as Bitmap?) != null,
                ).execute(request)
            }
            else -> {
                // Under the state lock the calling coroutine's job becomes the runner job. It is
                // refused if the runner has a close cause, is at or below ShuttingDown, or already
                // has a job.
                val runner = owner as RecomposerCore
                val callingJob = callerScope.coroutineContext.job
                synchronized(runner.stateLock) {
                    runner.closeCause?.let { throw it }
                    if (runner.runnerState.value <= RunnerState.ShuttingDown) {
                        throw IllegalStateException("Recomposer shut down")
                    }
                    if (runner.runnerJob != null) {
                        throw IllegalStateException("Recomposer already running")
                    }
                    runner.runnerJob = callingJob
                    runner.deriveState()
                }

                val observer = ApplyObserver(4, runner)
                // The global snapshot advances before the observer is added to a new copy of the
                // observer list under the global lock.
                GlobalSnapshots.advance(GlobalSnapshots.noOpAction)
                synchronized(GlobalSnapshots.lock) {
                    GlobalSnapshots.applyObservers = GlobalSnapshots.applyObservers + observer
                }
                val registration = ObserverRegistration(23, observer)

                // Appends this runner's info to the shared linked set, retrying until the swap succeeds
                val info = runner.info
                // If info is already linked, updated equals current and the loop ends without a
                // swap. An empty set gets a single node with end markers on both sides. Otherwise
                // info is linked after the old last node, so [a] becomes [a, info] with a.next =
                // info and info.previous = a. A failed compareAndSet rereads the set and tries
                // again.
                do {
                    val running = RecomposerCore.runningRunners
                    val current = running.value
                    val links = current.links
                    val updated = if (links.containsKey(info)) {
                        current
                    } else if (current.isEmpty()) {
                        LinkedPersistentSet(info, info, links.put(info, Links(EndMarker.instance, EndMarker.instance)))
                    } else {
                        val last = current.last
                        val lastLinks = links[last] as Links
                        LinkedPersistentSet(
                            current.first,
                            info,
                            links.put(last, Links(lastLinks.previous, info)).put(info, Links(last, EndMarker.instance)),
                        )
                    }
                } while (current !== updated && !running.compareAndSet(current, updated))

                try {
                    // The compositions are copied under the lock, then each one is marked invalid
                    // outside it.
                    val compositions = synchronized(runner.stateLock) { runner.knownCompositions() }
                    for (i in 0 until compositions.size) {
                        compositions[i].invalidateAll()
                    }
                    coroutineScope { (chart as RecomposeBlock).run(this, data as MonotonicFrameClock) }
                } finally {
                    // Cleanup runs even if the block throws or is cancelled. The runner job is
                    // cleared only while it is still the calling job, then the state is derived
                    // again and the runner's info leaves the registry.
                    registration.dispose()
                    synchronized(runner.stateLock) {
                        if (runner.runnerJob === callingJob) {
                            runner.runnerJob = null
                        }
                        runner.deriveState()
                    }
                    RunnerRegistry.remove(runner.info)
                }
                Unit
            }
        }
    }
}
