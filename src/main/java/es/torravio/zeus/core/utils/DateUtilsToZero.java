package es.torravio.zeus.core.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Dates of coupons and campaigns kept as whole days: the time of day is set to midnight when
 * parsing and when formatting.
 */
public final class DateUtilsToZero {

  private DateUtilsToZero() {
  }

  /**
   * Parses the date, moves it by the device's time-zone offset and sets it to midnight. A null or
   * unparseable value gives the epoch, Date(0).
   */
  public static Date stringToDateWithFormatToZero(String stringToConvert, String dateFormat) {
    return parseToZero(stringToConvert, dateFormat, true);
  }

  /** As {@link #stringToDateWithFormatToZero} without the time-zone shift. */
  public static Date stringToDateWithFormatToZeroNoOffset(String stringToConvert, String dateFormat) {
    return parseToZero(stringToConvert, dateFormat, false);
  }

  /** Formats the day of the date at midnight; null for a null date. */
  public static String dateToStringWithFormatToZero(Date dateToString, String dateFormat) {
    if (dateToString == null) {
      return null;
    }
    return new SimpleDateFormat(dateFormat, Locale.getDefault()).format(atMidnight(dateToString));
  }

  private static Date parseToZero(String stringToConvert, String dateFormat, boolean withOffset) {
    if (stringToConvert == null) {
      return new Date(0);
    }
    try {
      SimpleDateFormat simpleDateFormat = new SimpleDateFormat(dateFormat, Locale.getDefault());
      Date date = simpleDateFormat.parse(stringToConvert);
      if (withOffset) {
        date = new Date(date.getTime() + TimeZone.getDefault().getOffset(date.getTime()));
      }
      return simpleDateFormat.parse(simpleDateFormat.format(atMidnight(date)));
    } catch (ParseException e) {
      return new Date(0);
    }
  }

  private static Date atMidnight(Date date) {
    Calendar calendar = Calendar.getInstance();
    calendar.setTime(date);
    calendar.set(Calendar.HOUR_OF_DAY, 0);
    calendar.set(Calendar.MINUTE, 0);
    calendar.set(Calendar.SECOND, 0);
    return calendar.getTime();
  }
}
