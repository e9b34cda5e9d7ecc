/*
 * Groups the visible AppItems by ABI into the inherited sectionMap and draws one pie slice per
 * group, sized by its app count. fill has to run before label, sectionKeyAt and getSection, which
 * find a group by its position in sectionMap's entry order, so slice i, label i and section i are
 * the same group. The detailed flag chooses between keys that are primary ABI codes, used as
 * indices into ABI_NAMES, and the three concise keys.
 */
package unnamed;

import android.content.Context;

import com.brilavia.android.apksearcher.R;
import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.utils.ColorTemplate;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * The ABI chart: the apps shown sorted by the ABI of their native libraries, concisely (64-bit,
 * 32-bit, no native libraries) or in detail (each primary ABI). Apps whose files can't be read are
 * left out. Each group with apps is a slice.
 */
public final class AbiChartSource extends ExpandableDataSource {
    /** Keys of the concise chart. */
    public static final int KEY_64_BIT = 0;
    public static final int KEY_32_BIT = 1;
    public static final int KEY_NO_LIBS = 2;
    /** The names of the primary ABIs, by the code an AppItem keeps (abi % 10). */
    private static final int[] ABI_NAMES = {
            R.string.arm64_v8a, R.string.armeabi_v7a, R.string.armeabi, R.string.title_statistics_dialog_no_native_libs,
            R.string.x86_64, R.string.x86, R.string.mips64, R.string.mips, R.string.riscv64, R.string.riscv32};

    /**
     * Fixed at construction, it sets both how keyOf groups apps and how label names the groups, so
     * the two stay in step.
     */
    public final boolean detailed;

    public AbiChartSource(boolean detailed, List data) {
        super(data);
        this.detailed = detailed;
    }

    /** The group of an ABI as AppItem keeps it, or null for an app whose files can't be read. */
    private Integer keyOf(short abi) {
        // Negative codes get no group, so those apps are in no slice.
        if (abi < 0) {
            return null;
        }
        // The overlay code is grouped with no native libraries; any other code keeps its last
        // decimal digit, e.g. 21 gives 1, which ABI_NAMES names armeabi-v7a.
        int primary = abi == DiffRenderer.OVERLAY ? DiffRenderer.NO_LIBS : abi % 10;
        if (this.detailed) {
            return primary;
        }
        if (primary == DiffRenderer.NO_LIBS) {
            return KEY_NO_LIBS;
        }
        // Bitness is judged by is64Bit from the whole code, not from the last digit.
        return DiffRenderer.is64Bit(abi) ? KEY_64_BIT : KEY_32_BIT;
    }

    @Override
    public Object fill(Chart chart, Function1 options, Continuation continuation) {
        // Clearing first keeps apps from an earlier fill out of this one.
        this.sectionMap.clear();
        for (Object element : this.visibleData) {
            AppItem item = (AppItem) element;
            Integer key = keyOf(item.abi);
            if (key == null) {
                continue;
            }
            List apps = (List) this.sectionMap.get(key);
            if (apps == null) {
                apps = new ArrayList();
                this.sectionMap.put(key, apps);
            }
            apps.add(item);
        }
        Context context = chart.getContext();
        ArrayList<PieEntry> entries = new ArrayList<>();
        ArrayList<Integer> colors = new ArrayList<>();
        int index = 0;
        // Entries follow the map's entry order, the order sectionKeyAt counts in, so label can be
        // asked by the running index.
        for (Object object : this.sectionMap.entrySet()) {
            Map.Entry section = (Map.Entry) object;
            entries.add(new PieEntry(((List) section.getValue()).size(), label(context, index)));
            // Colors go by position and repeat once there are more groups than palette colors.
            colors.add(ColorTemplate.MATERIAL_COLORS[index % ColorTemplate.MATERIAL_COLORS.length]);
            index++;
        }
        PieDataSet dataSet = new PieDataSet(entries, "");
        dataSet.setDrawIcons(false);
        dataSet.setSliceSpace(3f);
        dataSet.setColors(colors);
        PieData data = new PieData(dataSet);
        data.setValueFormatter(new PercentFormatter());
        data.setValueTextSize(10f);
        int onSurface = ThemeUtils.getColorByAttr(context, com.google.android.material.R.attr.colorOnSurface);
        data.setValueTextColor(onSurface);
        PieChart pieChart = (PieChart) chart;
        pieChart.setEntryLabelColor(onSurface);
        pieChart.setData(data);
        // postInvalidate asks for a redraw from whatever thread fill runs on.
        pieChart.postInvalidate();
        return UnitHolder.UNIT;
    }

    @Override
    public String label(Context context, int index) {
        // A position past the last group gives a null key and so an empty label.
        Integer key = sectionKeyAt(index);
        if (key == null) {
            return "";
        }
        if (this.detailed) {
            return context.getString(ABI_NAMES[key]);
        }
        switch (key) {
            case KEY_64_BIT:
                return context.getString(R.string.string_64_bit);
            case KEY_32_BIT:
                return context.getString(R.string.string_32_bit);
            default:
                return context.getString(R.string.title_statistics_dialog_no_native_libs);
        }
    }

    @Override
    public Integer sectionKeyAt(int index) {
        Map.Entry entry = (Map.Entry) IteratorUtils.elementAtOrNull(this.sectionMap.entrySet(), index);
        return entry != null ? (Integer) entry.getKey() : null;
    }

    @Override
    public List getSection(int index) {
        Map.Entry entry = (Map.Entry) IteratorUtils.elementAtOrNull(this.sectionMap.entrySet(), index);
        // A position past the last group gives the shared empty list rather than null.
        return entry != null ? (List) entry.getValue() : EmptyListHolder.INSTANCE;
    }
}
