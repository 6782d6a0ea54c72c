package com.torravio.gggjavalib.general.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Date and text conversions with a given pattern, in the device's time zone.
 */
public final class DateUtils {

  private DateUtils() {
  }

  /**
   * A null or unreadable text gives null.
   */
  public static Date stringToDateWithFormat(String stringToConvert, String dateFormat) {
    if (stringToConvert == null) {
      return null;
    }
    try {
      return new SimpleDateFormat(dateFormat).parse(stringToConvert);
    } catch (ParseException e) {
      return null;
    }
  }

  /**
   * A null date gives null.
   */
  public static String dateToStringWithFormat(Date dateToString, String dateFormat) {
    return dateToString == null ? null : new SimpleDateFormat(dateFormat).format(dateToString);
  }
}
