/*
 * Maps the code "COL" to "CO"; every other value, null included, yields "BR".
 */
package com.torravio.macentrega.utils;

public class CountryConverter {

  public static String convertCountryVtexToIso(String vtexLanguage) {
  if("COL".equals(vtexLanguage)){
    return "CO";
  }else {
    return "BR";
  }
  }

}
