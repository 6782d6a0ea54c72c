/*
 * Returns "pt-BR" for "BRA" and "en" for any other code; a null code throws.
 */
package com.torravio.macentrega.utils;

public class PlacesLanguageUtils {

  public static String getPlaceLanguage(String countryCode) {
    if (countryCode.equals("BRA")) {
      return "pt-BR";
    } else {
      return "en";
    }
  }
}
