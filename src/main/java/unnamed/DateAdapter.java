package unnamed;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * The adapter registered by default for java.util.Date values: writes the time in UTC, as
 * 2024-01-31T12:00:00.000Z.
 */
public final class DateAdapter extends ValueAdapter {
    @Override
    public void write(JsonOutput writer, Object value) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        writer.value(format.format((Date) value));
    }
}
