package unnamed;

import java.lang.reflect.Method;
import java.text.DateFormatSymbols;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Utility methods for time handling.
 *
 */
public final class TimeUtils {
    /**
     * Gets the DateFormatSymbols for a locale, through getInstance where it is available.
     *
     * @param locale The locale to load
     * @return An instance of the android DateFormatSymbols
     */
    public static final DateFormatSymbols getDateFormatSymbols(final Locale locale) {
        // getInstance is looked up by reflection; any failure to find or call it falls through to
        // the constructor below, so a DateFormatSymbols is always returned.
        try {
            final Method m = DateFormatSymbols.class.getMethod("getInstance", Locale.class);
            Object res = m.invoke(null, locale);
            return (DateFormatSymbols) res;
        } catch (final Exception e) {
            // falls back to the constructor below
        }

        return new DateFormatSymbols(locale);
    }

    public static final long timeMillis(final MillisProvider instant) {
        long millis;
        // A null provider means "now", read from the system clock.
        if (instant == null) {
            millis = System.currentTimeMillis();
        } else {
            millis = instant.getMillis();
        }

        return millis;
    }

    public static final AtomicReference<Map<String, TimeZoneInfo>> CACHE = new AtomicReference<>();

    /**
     * When parsing throws a RuntimeException, put never runs, so an entry already stored under the
     * same id is kept.
     */
    public static void putParsed(final Map<String, TimeZoneInfo> map, final String id, final String display) {
        try {
            map.put(id, TimeZoneInfo.parse(display));
        } catch (final RuntimeException ex) {
            // entries that fail to parse are skipped
        }
    }

    public static final class DefaultHolder {
    }

    public static final DefaultHolder defaultInstance = new DefaultHolder();

    public static volatile DefaultHolder activeInstance = defaultInstance;
    /**
     * These DEFAULT overloads return the argument, or the library default when it is null.
     */
    public static final TimeZoneInfo DEFAULT(final TimeZoneInfo d) { return d != null ? d : TimeZoneInfo.getDefault(); }
    public static final Chronology DEFAULT(final Chronology d) { return d != null ? d : ChronologyFactory.getDefault(); }
}
