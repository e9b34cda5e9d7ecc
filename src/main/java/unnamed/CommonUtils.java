package unnamed;

import java.util.TimeZone;

/**
 * Constants of the HTTP client's internals: the UTC time zone and the prefix of its thread names.
 */
public final class CommonUtils {
    public static final TimeZone timeZone = TimeZone.getTimeZone("GMT");
    public static final String namePrefix = "OkHttp";

    private CommonUtils() {
    }
}
