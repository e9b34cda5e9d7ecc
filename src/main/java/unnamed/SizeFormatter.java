package unnamed;

import android.content.Context;

import java.util.Locale;

/**
 * Formats sizes; defaultFormat gives the formatter with the default settings.
 */
public final class SizeFormatter {
    private SizeFormatter() {
    }

    public static SizeFormatter defaultFormat() {
        return new SizeFormatter();
    }

    /**
     * A size in bytes as text ("1.5 MB"), counted in powers of 1024 (KiB, MiB...) when the snapshot
     * menu says to use IEC units, else in powers of 1000. A negative size keeps its sign; shortForm
     * leaves out the exact byte count ("1.5 MB (1,500,000 B)").
     */
    public static String format(Context context, long bytes, boolean shortForm) {
        boolean iec = (FlagsHolder.INSTANCE.getFlags() & FlagsHolder.SNAPSHOT_USE_IEC_UNITS) != 0;
        String sign = bytes < 0 ? "-" : "";
        double value = Math.abs((double) bytes);
        int unit = iec ? 1024 : 1000;
        String[] units = iec ? new String[]{"B", "KiB", "MiB", "GiB", "TiB"} : new String[]{"B", "kB", "MB", "GB", "TB"};
        int index = 0;
        while (value >= unit && index < units.length - 1) {
            value /= unit;
            index++;
        }
        String text = index == 0 ? sign + (long) value + " " + units[0]
                : sign + String.format(Locale.getDefault(), "%.1f %s", value, units[index]);
        return shortForm || index == 0 ? text : text + String.format(Locale.getDefault(), " (%,d B)", bytes);
    }
}
