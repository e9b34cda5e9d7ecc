/*
 * Builds the bar data of SdkLevelChartSource's chart, or registers an attribution source, as a
 * restartable suspend block chosen by kind. A call to m copies the block through p, so each run
 * starts with label 0, and then drives s with Unit. For kinds 4, 19 and 29, s groups
 * source.visibleData into source.sectionMap by levelOf, then turns each map entry into one bar
 * whose height is its app count, placed on the x axis by position. For kind 18, s suspends in the
 * launcher dispatcher's registerSource and finishes with Unit once resumed.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Build;
import android.view.InputEvent;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import kotlin.coroutines.Continuation;

/**
 * The blocks SdkLevelChartSource fills its bar chart with, off the main thread, picked by kind:
 * 4 counts the apps by the API level they were compiled against, 19 by their minimum API level,
 * 29 by their target API level. Each level with apps becomes a section and a bar, lowest first.
 * Kind 18 registers an attribution source (its uri and the input event) with the launcher's
 * measurement manager.
 */
public final class CoroutineDispatcherTask extends AbstractSuspendLambda implements TwoArgFunction {
    public final BarChart chart;
    public final SdkLevelChartSource source;
    public final int kind;
    public final UriLauncher launcher;
    public final Uri uri;
    public final InputEvent event;
    /** Resume point of kind 18. */
    public int label;

    /**
     * For kinds 4, 19 and 29; launcher, uri and event stay null.
     */
    public CoroutineDispatcherTask(BarChart chart, SdkLevelChartSource source, Continuation<Object> completion, int kind) {
        super(2, completion);
        this.chart = chart;
        this.source = source;
        this.kind = kind;
        this.launcher = null;
        this.uri = null;
        this.event = null;
    }

    /**
     * For kind 18; chart and source stay null, so this block must never reach the chart path of s.
     */
    public CoroutineDispatcherTask(UriLauncher launcher, Uri uri, InputEvent event, Continuation<Object> completion, int kind) {
        super(2, completion);
        this.chart = null;
        this.source = null;
        this.kind = kind;
        this.launcher = launcher;
        this.uri = uri;
        this.event = event;
    }

    @Override
    public Object m(Object scope, Object completion) {
        return ((CoroutineDispatcherTask) p((Continuation<Object>) completion, scope)).s(UnitHolder.UNIT);
    }

    @Override
    public Continuation<Object> p(Continuation<Object> completion, Object value) {
        // The copy keeps this block's mode and carries over only the fields of that mode.
        if (this.kind == 18) {
            return new CoroutineDispatcherTask(this.launcher, this.uri, this.event, completion, 18);
        }
        return new CoroutineDispatcherTask(this.chart, this.source, completion, this.kind);
    }

    @Override
    public Object s(Object result) {
        // A failure passed in on resume is rethrown here, before any work is done.
        SuspendLambdaHelpers.throwOnFailure(result);
        if (this.kind == 18) {
            // Label is set to 1 before the call, so when registerSource resumes this block, s
            // skips registration and returns Unit.
            if (this.label == 0) {
                this.label = 1;
                // This block is passed as the continuation, so registerSource resumes s when it
                // finishes.
                if (this.launcher.dispatcher.registerSource(this.uri, this.event, this) == CoroutineSuspendedMarker.COROUTINE_SUSPENDED) {
                    return CoroutineSuspendedMarker.COROUTINE_SUSPENDED;
                }
            }
            return UnitHolder.UNIT;
        }
        // The map is owned by the source and cleared first, so each run rebuilds it instead of
        // adding to the last one; as a TreeMap it yields levels in ascending order.
        TreeMap sections = this.source.sectionMap;
        sections.clear();
        for (Object element : this.source.visibleData) {
            AppItem item = (AppItem) element;
            Integer level = levelOf(item);
            // Apps no longer installed, or whose level the system does not tell, are not counted.
            if (level == null) {
                continue;
            }
            List apps = (List) sections.get(level);
            if (apps == null) {
                apps = new ArrayList();
                sections.put(level, apps);
            }
            apps.add(item);
        }

        ArrayList<BarEntry> entries = new ArrayList<>();
        ArrayList<Integer> levels = new ArrayList<>();
        ArrayList<Integer> colors = new ArrayList<>();
        for (Object object : sections.entrySet()) {
            Map.Entry section = (Map.Entry) object;
            // The x value is the bar's position, not its level, so bars stand side by side and
            // levels maps each position back to its level. Example: 5 apps at level 28 and 7 at
            // level 33 give entries (0, 5) and (1, 7) with levels [28, 33].
            entries.add(new BarEntry(levels.size(), ((List) section.getValue()).size()));
            levels.add((Integer) section.getKey());
            // One colour per bar, picked anew on every run.
            colors.add(ColorPicker.randomColor());
        }
        BarDataSet dataSet = new BarDataSet(entries, "");
        dataSet.setDrawIcons(false);
        dataSet.setColors(colors);
        BarData data = new BarData(dataSet);
        Context context = this.chart.getContext();
        data.setValueTextSize(10f);
        data.setValueTextColor(ThemeUtils.getColorByAttr(context, com.google.android.material.R.attr.colorOnSurface));
        this.chart.getXAxis().setValueFormatter(new ApiLevelAxisFormatter(levels));
        // One label per bar; false leaves the label count unforced.
        this.chart.getXAxis().setLabelCount(levels.size(), false);
        this.chart.setData(data);
        // postInvalidate queues the redraw on the UI thread, since this block may run on another
        // thread.
        this.chart.postInvalidate();
        return UnitHolder.UNIT;
    }

    private Integer levelOf(AppItem item) {
        // The target level is read from the item itself, so no package lookup is made and an app
        // that is no longer installed is still counted.
        if (this.kind == 29) {
            return (int) item.targetApi;
        }
        PackageInfo packageInfo;
        try {
            // Any exception from the lookup makes the level null.
            packageInfo = PackageUtils.getPackageInfo(item.packageName);
        } catch (Exception e) {
            return null;
        }
        ApplicationInfo info = packageInfo.applicationInfo;
        if (info == null) {
            return null;
        }
        // Kind 19 uses the minimum level; kind 4, the only other kind that reaches this point,
        // uses the compile level.
        if (this.kind == 19) {
            return info.minSdkVersion;
        }
        // The compile API level is told from API 31 on.
        return Build.VERSION.SDK_INT >= 31 ? info.compileSdkVersion : null;
    }
}
