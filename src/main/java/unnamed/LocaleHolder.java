package unnamed;

import java.util.Locale;

/**
 * The locale in use, set by whoever makes the holder.
 */
public final class LocaleHolder {
    public Locale locale;
}
