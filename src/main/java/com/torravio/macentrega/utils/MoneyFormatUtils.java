/*
 * Formats amounts as currency text according to a static country code set through setLocale:
 * "COL", "BRA" or anything else. The Colombian and default formats drop decimals and use dots for
 * thousands. The Brazilian format uses the platform's pt-BR currency formatter.
 */
package com.torravio.macentrega.utils;

import java.text.NumberFormat;
import java.util.Locale;

public class MoneyFormatUtils {

  private static String locale;

  public static String getCurrency() {
    // An unknown or unset code gives an empty string.
    if (locale != null && locale.equals("COL")) {
      return "COP";
    }
    if (locale != null && locale.equals("BRA")) {
      return "BRL";
    }
    return "";
  }

  public static String formatMoney(Number money) {
    String priceStr;
    // A null amount is formatted as zero.
    if (money == null) {
      money = 0;
    }
    if (locale != null && locale.equals("COL")) {

      // intValue truncates, then US grouping commas become dots. For example, 1234567.8 gives "$
      // 1.234.567", or "1.234.567 $" when the default locale is French.
      priceStr = Locale.FRENCH.equals(Locale.getDefault()) ?
          NumberFormat.getNumberInstance(Locale.US)
              .format(money.intValue())
              .replaceAll(",", ".") + " $"
          :
            "$ " + NumberFormat.getNumberInstance(Locale.US)
              .format(money.intValue())
              .replaceAll(",", ".");
    } else if (locale != null && locale.equals("BRA")) {
      NumberFormat brlFormat = NumberFormat.getCurrencyInstance(new Locale("pt", "BR"));
      priceStr = brlFormat.format(money);
      // Adds a space after the real symbol.
      priceStr = priceStr.replace("R$", "R$ ");
    } else {
      // Same as the Colombian format, except there is no space after "$".
      priceStr = Locale.getDefault().equals(Locale.FRENCH) ?
          NumberFormat.getNumberInstance(Locale.US)
              .format(money.intValue())
              .replaceAll(",", ".") + " $"

          :
          "$" + NumberFormat.getNumberInstance(Locale.US)
              .format(money.intValue())
              .replaceAll(",", ".");
    }

    return priceStr;
  }

  public static String getLocale() {
    return locale;
  }

  public static void setLocale(final String country) {
    locale = country;
  }
}
