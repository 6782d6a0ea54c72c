/*
 * Process-wide static store of payment settings: locale, currency code, merchant URL scheme, promo
 * and courtesy texts, and a promo flag. Values live only in memory and stay null until their
 * setter runs. Any caller can overwrite them at any time.
 */
package com.torravio.macentrega.utils;

public class MasterpassUtils {

  private static String locale;
  private static String currencyCode;
  private static String merchantUrlScheme;
  private static String masterpassPrePromo;
  private static String masterpassPosPromo;
  private static String masterpassCourtesy;
  /**
   * Boxed flag that stays null until the setter is first called; after any setter call it holds
   * true or false.
   */
  private static Boolean masterpassHasPromo;

  public static String getCurrencyCode() {
    return currencyCode;
  }

  public static void setCurrencyCode(String currencyCode) {
    MasterpassUtils.currencyCode = currencyCode;
  }

  public static String getMerchantUrlScheme() {
    return merchantUrlScheme;
  }

  public static void setMerchantUrlScheme(String merchantUrlScheme) {
    MasterpassUtils.merchantUrlScheme = merchantUrlScheme;
  }

  public static String getLocale() {
    return locale;
  }

  public static void setLocale(String locale) {
    MasterpassUtils.locale = locale;
  }

  public static String getMasterpassPrePromo() {
    return masterpassPrePromo;
  }

  public static void setMasterpassPrePromo(String masterpassPrePromo) {
    MasterpassUtils.masterpassPrePromo = masterpassPrePromo;
  }

  public static String getMasterpassPosPromo() {
    return masterpassPosPromo;
  }

  public static void setMasterpassPosPromo(String masterpassPosPromo) {
    MasterpassUtils.masterpassPosPromo = masterpassPosPromo;
  }

  public static String getMasterpassCourtesy() {
    return masterpassCourtesy;
  }

  public static void setMasterpassCourtesy(String masterpassCourtesy) {
    MasterpassUtils.masterpassCourtesy = masterpassCourtesy;
  }

  public static Boolean getMasterpassHasPromo() {
    return masterpassHasPromo;
  }

  public static void setMasterpassHasPromo(Boolean masterpassHasPromo) {
    // A null argument is stored as false, so a setter call never leaves the flag null.
    if (masterpassHasPromo == null) {
      masterpassHasPromo = false;
    }

    MasterpassUtils.masterpassHasPromo = masterpassHasPromo;
  }
}
