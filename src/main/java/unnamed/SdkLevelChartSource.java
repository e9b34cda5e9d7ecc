/*
 * Serves SDK-level sections of a bar chart from the inherited sectionMap, a TreeMap whose entries
 * are addressed by position. The kind field picks the level: 0 is compile SDK, 1 is minimum SDK,
 * and any other value is target SDK. fill hands the BarChart to a task chosen by kind. label,
 * getSection and sectionKeyAt look up the i-th entry, falling back to "?", an empty list or null
 * when the lookup yields no entry.
 */
package unnamed;

import android.content.Context;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.Chart;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class SdkLevelChartSource extends ExpandableDataSource {
    /**
     * Set once in the constructor. The kind picks both the label prefix and the task code used in
     * fill.
     */
    public final int kind;

    @Override
    public final Object fill(Chart chart, Function1 options, Continuation continuation) {
        int i = this.kind;
        if (i != 0) {
            if (i == 1) {
                // runWithContext yields COROUTINE_SUSPENDED while the task has not finished;
                // passing that marker back lets the caller suspend. Otherwise the task's result is
                // dropped and Unit is returned.
                Object result = CursorUtils.runWithContext(DefaultConfig.defaultValue, new CoroutineDispatcherTask((BarChart) chart, this, null, 19), continuation);
                return result == CoroutineSuspendedMarker.COROUTINE_SUSPENDED ? result : UnitHolder.UNIT;
            }
            // Any kind other than 0 and 1 takes this target-SDK branch.
            Object result2 = CursorUtils.runWithContext(DefaultConfig.defaultValue, new CoroutineDispatcherTask((BarChart) chart, this, null, 29), continuation);
            return result2 == CoroutineSuspendedMarker.COROUTINE_SUSPENDED ? result2 : UnitHolder.UNIT;
        }
        Object result3 = CursorUtils.runWithContext(DefaultConfig.defaultValue, new CoroutineDispatcherTask((BarChart) chart, this, null, 4), continuation);
        return result3 == CoroutineSuspendedMarker.COROUTINE_SUSPENDED ? result3 : UnitHolder.UNIT;
    }

    @Override
    public final String label(Context context, int i) {
        Object str;
        int kind = this.kind;
        TreeMap treeMap = this.sectionMap;
        if (kind != 0) {
            if (kind == 1) {
                StringBuilder sb = new StringBuilder("Min SDK ");
                // A TreeMap iterates in ascending key order, so index i is the i-th smallest SDK
                // level. For keys {21, 26, 33}, index 1 gives "Min SDK 26", and an index with no
                // entry gives "Min SDK ?".
                Map.Entry entry = (Map.Entry) IteratorUtils.elementAtOrNull(treeMap.entrySet(), i);
                if (entry != null) {
                    // Boxing the key lets the same Object variable hold either the number or "?",
                    // and both print through append.
                    str = Integer.valueOf(((Number) entry.getKey()).intValue());
                } else {
                    str = "?";
                }
                sb.append(str);
                return sb.toString();
            }
            StringBuilder sb2 = new StringBuilder("Target SDK ");
            Map.Entry entry2 = (Map.Entry) IteratorUtils.elementAtOrNull(treeMap.entrySet(), i);
            sb2.append(entry2 != null ? Integer.valueOf(((Number) entry2.getKey()).intValue()) : "?");
            return sb2.toString();
        }
        StringBuilder sb3 = new StringBuilder("Compile SDK ");
        Map.Entry entry3 = (Map.Entry) IteratorUtils.elementAtOrNull(treeMap.entrySet(), i);
        sb3.append(entry3 != null ? Integer.valueOf(((Number) entry3.getKey()).intValue()) : "?");
        return sb3.toString();
    }

    @Override
    public final List getSection(int i) {
        int kind = this.kind;
        TreeMap treeMap = this.sectionMap;
        // This empty list is the default, so callers get an empty list rather than null when there
        // is no entry at i or its value is null.
        List list = (List) EmptyListHolder.INSTANCE;
        if (kind != 0) {
            if (kind == 1) {
                // The three kinds share the same lookup and differ only in branch.
                Map.Entry entry = (Map.Entry) IteratorUtils.elementAtOrNull(treeMap.entrySet(), i);
                if (entry != null) {
                    List list2 = (List) entry.getValue();
                    if (list2 != null) {
                        list = list2;
                    }
                }
                return list;
            }
            Map.Entry entry2 = (Map.Entry) IteratorUtils.elementAtOrNull(treeMap.entrySet(), i);
            if (entry2 != null) {
                List list3 = (List) entry2.getValue();
                if (list3 != null) {
                    list = list3;
                }
            }
            return list;
        } else {
            Map.Entry entry3 = (Map.Entry) IteratorUtils.elementAtOrNull(treeMap.entrySet(), i);
            if (entry3 != null) {
                List list4 = (List) entry3.getValue();
                if (list4 != null) {
                    list = list4;
                }
            }
            return list;
        }
    }

    @Override
    public final Integer sectionKeyAt(int i) {
        int kind = this.kind;
        TreeMap treeMap = this.sectionMap;
        if (kind != 0) {
            if (kind == 1) {
                Map.Entry entry = (Map.Entry) IteratorUtils.elementAtOrNull(treeMap.entrySet(), i);
                if (entry != null) {
                    return (Integer) entry.getKey();
                }
                return null;
            }
            Map.Entry entry2 = (Map.Entry) IteratorUtils.elementAtOrNull(treeMap.entrySet(), i);
            if (entry2 != null) {
                return (Integer) entry2.getKey();
            }
            return null;
        }
        Map.Entry entry3 = (Map.Entry) IteratorUtils.elementAtOrNull(treeMap.entrySet(), i);
        if (entry3 != null) {
            return (Integer) entry3.getKey();
        }
        return null;
    }

    /**
     * The kind stays fixed for this object's lifetime; apkInfo goes only to the superclass.
     */
    public SdkLevelChartSource(int i, List apkInfo) {
        super(apkInfo);
        this.kind = i;
    }
}
