/*
 * Shared date patterns and formatters, and a helper that writes the device's current offset from
 * UTC as text.
 */
package co.braviria.sdk.util;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

public class DateTimeUtils {

    public static final String DATE_FORMAT = "yyyy-MM-dd";
    public static final String DATE_TIME_FORMAT_UTC = "yyyy-MM-dd'T'HH:mm:ss'Z'";

    public static final int SECOND_IN_MILLIS = 1000;
    public static final int MINUTE_IN_MILLIS = SECOND_IN_MILLIS * 60;
    public static final int HOUR_IN_MILLIS = MINUTE_IN_MILLIS * 60;

    /**
     * Same pattern as DATE_TIME_FORMATTER_UTC, but it keeps the default time zone because only the
     * UTC formatter has its zone set below.
     */
    public static final DateFormat DATE_TIME_FORMATTER_LEGACY
            = new SimpleDateFormat(DATE_TIME_FORMAT_UTC, Locale.US);

    /**
     * SimpleDateFormat instances are not thread-safe. Callers that share these across threads must
     * synchronise.
     */
    public static final DateFormat DATE_TIME_FORMATTER_UTC
            = new SimpleDateFormat(DATE_TIME_FORMAT_UTC, Locale.US);

    public static final DateFormat DATE_FORMATTER
            = new SimpleDateFormat(DATE_FORMAT, Locale.US);

    static {
        DATE_TIME_FORMATTER_UTC.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    public static String getTimeZoneOffset() {
        TimeZone timeZone = TimeZone.getDefault();
        // The DST part is taken for the current moment, so the result reflects today's offset.
        int offsetMillis = timeZone.getRawOffset() + Calendar.getInstance().get(Calendar.DST_OFFSET);

        String sign = offsetMillis >= 0 ? "+" : "-";
        offsetMillis = offsetMillis > 0 ? offsetMillis : -offsetMillis;

        // Example: +5:30 is 19,800,000 ms. That gives 5 hours with 1,800,000 ms left, which is 30
        // minutes, so the result is "+5:30". Hours are not zero-padded.
        int hours = offsetMillis / HOUR_IN_MILLIS;
        offsetMillis -= hours * HOUR_IN_MILLIS;
        int minutes = offsetMillis / MINUTE_IN_MILLIS;

        return sign + hours + ":" + (minutes == 0 ? "00" : minutes);
    }
}
