/*
 * Converts feed dates to and from the app's stored text form, always in UTC with the US locale so
 * that results do not change with device settings. Every call builds a fresh SimpleDateFormat, so
 * no formatter instance is ever shared between calls.
 */
package com.mivorio.dev287814.app303789;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public final class DateUtils {

    private static final String STORE_FORM = "yyyy-MM-dd HH:mm:ss";

    private static SimpleDateFormat format(String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format;
    }

    private static Date read(String value, String... patterns) {
        for (String pattern : patterns) {
            ParsePosition position = new ParsePosition(0);
            Date date = format(pattern).parse(value, position);
            // A pattern counts only if it consumes the whole string, and a partial match falls
            // through to the next pattern.
            if (date != null && position.getIndex() == value.length()) {
                return date;
            }
        }
        return null;
    }

    public static String getDefaultDate() {
        return format(STORE_FORM).format(new Date());
    }

    /** RFC 822 and ISO 8601 dates in the store's form; anything else as given. */
    public static String formatDate(String value) {
        value = value.trim();
        // Fractional seconds are dropped first because no pattern accepts them, so
        // T10:20:30.500+02:00 becomes T10:20:30+02:00.
        Date date = read(value.replaceFirst("(T\\d\\d:\\d\\d:\\d\\d)\\.\\d+", "$1"),
                "EEE, d MMM yyyy HH:mm:ss Z", "d MMM yyyy HH:mm:ss Z", "EEE, d MMM yyyy HH:mm Z",
                "yyyy-MM-dd'T'HH:mm:ssXXX", "yyyy-MM-dd'T'HH:mmXXX", "yyyy-MM-dd");
        return date == null ? value : format(STORE_FORM).format(date);
    }

    public static Date parseDate(String value) {
        // Accepts only the exact stored form and returns null for anything else.
        return read(value, STORE_FORM);
    }

    public static String formatElapsed(Date then, Date now) {
        return android.text.format.DateUtils.getRelativeTimeSpanString(then.getTime(), now.getTime(),
                android.text.format.DateUtils.MINUTE_IN_MILLIS).toString();
    }
}
