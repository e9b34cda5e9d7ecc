/*
 * Formats chart values and axis labels as percentages. Both chart formatter callbacks ignore their
 * context arguments and pass the raw float to one shared step, which multiplies it by 100 and
 * prints it with a fixed number of decimals.
 */
package unnamed;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.Locale;

/**
 * Writes a fraction as a percentage with the given number of decimals: 0.253 gives "25.3%" with
 * one decimal.
 */
public final class PercentValueFormatter implements IValueFormatter, IAxisValueFormatter {
    public final int digits;

    public PercentValueFormatter(int digits) {
        this.digits = digits;
    }

    private String format(float fraction) {
        // The pattern is built on each call, so digits 2 gives "%.2f%%" and 0.5 prints "50.00%".
        // Locale.ROOT keeps the decimal separator a dot whatever the device locale.
        return String.format(Locale.ROOT, "%." + digits + "f%%", fraction * 100f);
    }

    @Override
    public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
        return format(value);
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        return format(value);
    }
}
