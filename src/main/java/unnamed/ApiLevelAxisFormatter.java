package unnamed;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.util.List;

/**
 * Labels the bars of an API level chart: the bar at index i gets the i-th API level; an index
 * outside the list gets no label.
 */
public final class ApiLevelAxisFormatter implements IAxisValueFormatter {
    public final List apiLevels;

    public ApiLevelAxisFormatter(List apiLevels) {
        this.apiLevels = apiLevels;
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        int index = (int) value;
        return index < 0 || index >= apiLevels.size() ? "" : String.valueOf(apiLevels.get(index));
    }
}
