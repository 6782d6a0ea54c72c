/*
 * Parses a color string such as "#FF0000", returning black when the string is null, empty or not a
 * valid color.
 */
package com.torravio.mcdonaldsbr.utils;

import android.graphics.Color;
import android.text.TextUtils;

public class ColorUtils {

  public static int parseColor(String hexColor) {

    try {
      return (!TextUtils.isEmpty(hexColor))
          ? Color.parseColor(hexColor)
          : Color.BLACK;
    } catch (IllegalArgumentException iae) {
      return Color.BLACK;
    }
  }
}
