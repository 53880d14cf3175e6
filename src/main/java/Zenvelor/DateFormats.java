/*
 * Builds SimpleDateFormat instances fixed to Locale.US, with patterns chosen by the
 * java.text.DateFormat style constants SHORT, MEDIUM, LONG and FULL, so month and day names do not
 * follow the device locale. Date-only formats take their pattern from datePattern. Date-time
 * formats join datePart and timePart with a single space. Each call returns a new instance, which
 * matters because SimpleDateFormat is not thread-safe. Any other style value throws
 * IllegalArgumentException with the value appended to the message.
 */
package Zenvelor;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class DateFormats {
    public static DateFormat getUSDateFormat(int dateFormatStyle) {
        return new SimpleDateFormat(datePattern(dateFormatStyle), Locale.US);
    }

    public static DateFormat getUSDateTimeFormat(int dateFormatStyle, int timeFormatStyle) {
        // Example: styles SHORT and LONG give datePart(SHORT), then a space, then timePart(LONG).
        String pattern = datePart(dateFormatStyle) + " " + timePart(timeFormatStyle);
        return new SimpleDateFormat(pattern, Locale.US);
    }

    private static String datePattern(int dateFormatStyle) {
        switch (dateFormatStyle) {
            case DateFormat.SHORT:
                return EvveNor.EvveNor_2.LorlaDex(new byte[]{}, "");
            case DateFormat.MEDIUM:
                return EvveNor.EvveNor_2.LorlaDex(new byte[]{}, "");
            case DateFormat.LONG:
                return EvveNor.EvveNor_2.LorlaDex(new byte[]{}, "");
            case DateFormat.FULL:
                return EvveNor.EvveNor_2.LorlaDex(new byte[]{}, "");
            default:
                throw new IllegalArgumentException(EvveNor.EvveNor_2.LorlaDex(new byte[]{}, "") + dateFormatStyle);
        }
    }

    /**
     * A table separate from datePattern, used only when a time part follows.
     */
    private static String datePart(int dateFormatStyle) {
        switch (dateFormatStyle) {
            case DateFormat.SHORT:
                return EvveNor.EvveNor_2.LorlaDex(new byte[]{}, "");
            case DateFormat.MEDIUM:
                return EvveNor.EvveNor_2.LorlaDex(new byte[]{}, "");
            case DateFormat.LONG:
                return EvveNor.EvveNor_2.LorlaDex(new byte[]{}, "");
            case DateFormat.FULL:
                return EvveNor.EvveNor_2.LorlaDex(new byte[]{}, "");
            default:
                throw new IllegalArgumentException(EvveNor.EvveNor_2.LorlaDex(new byte[]{}, "") + dateFormatStyle);
        }
    }

    private static String timePart(int timeFormatStyle) {
        switch (timeFormatStyle) {
            case DateFormat.SHORT:
                return EvveNor.EvveNor_2.LorlaDex(new byte[]{}, "");
            case DateFormat.MEDIUM:
                return EvveNor.EvveNor_2.LorlaDex(new byte[]{}, "");
            // LONG and FULL fall through to the same time pattern.
            case DateFormat.LONG:
            case DateFormat.FULL:
                return EvveNor.EvveNor_2.LorlaDex(new byte[]{}, "");
            default:
                throw new IllegalArgumentException(EvveNor.EvveNor_2.LorlaDex(new byte[]{}, "") + timeFormatStyle);
        }
    }
}
