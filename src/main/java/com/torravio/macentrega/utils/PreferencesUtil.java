/*
 * Saves and reads small strings, such as address, city, city hub, last country and selected seller
 * id, in one private shared-preferences file. Each method opens that file again from the given
 * Context, so this class keeps no state of its own. The session country is the exception: it is
 * read from the default preferences file, not the private one.
 */
package com.torravio.macentrega.utils;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class PreferencesUtil {

  private static String FILE_PREFS = "PREFS_MCDO";
  private static String ADDRESS_PREF = "address_pref";
  private static final String CITY_PREF = "CITY_PREF";
  private static final String CITY_HUB_PREF = "CITY_HUB_PREF";
  private static String SESSION_COUNTRY = "session_country";
  private static final String LAST_COUNTRY_ACCESSED_PREF = "LAST_COUNTRY_ACCESSED_PREF";
  private static final String SELECTED_SELLER_PREF = "SELECTED_SELLER_PREF";

  /**
   * Private mode lets only this app read the file.
   */
  private static SharedPreferences getPreferences(Context context) {
    return context.getSharedPreferences(FILE_PREFS, Context.MODE_PRIVATE);
  }

  public static String getSessionCountry(Context context) {
    SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
    // Reads the default preferences, where none of this class's save methods write; returns ""
    // when the key is absent.
    return pref.getString(SESSION_COUNTRY, "");
  }

  public static void saveAddress(Context context, String address) {
    SharedPreferences pref = getPreferences(context);
    SharedPreferences.Editor editor = pref.edit();
    editor.putString(ADDRESS_PREF, address);
    // commit writes synchronously and blocks until the value is stored, unlike the apply calls
    // elsewhere, which write in the background.
    editor.commit();
  }

  public static String readAddress(Activity activity) {
    SharedPreferences pref = getPreferences(activity);
    // A missing address gives "", while the city and country readers return null, so callers must
    // check each one in its own way.
    return pref.getString(ADDRESS_PREF, "");
  }

  public static void saveCity(Context context, String city) {
    SharedPreferences pref = getPreferences(context);
    SharedPreferences.Editor editor = pref.edit();
    editor.putString(CITY_PREF, city);
    editor.apply();
  }

  public static String readCity(Context context) {
    SharedPreferences pref = getPreferences(context);
    return pref.getString(CITY_PREF, null);
  }

  public static void saveCityHub(Context context, String city) {
    // A null context is ignored here, while the other methods would throw a NullPointerException
    // on it.
    if (context == null) return;
    SharedPreferences pref = getPreferences(context);
    SharedPreferences.Editor editor = pref.edit();
    editor.putString(CITY_HUB_PREF, city);
    editor.apply();
  }

  public static String readCityHub(Context context) {
    SharedPreferences pref = getPreferences(context);
    return pref.getString(CITY_HUB_PREF, null);
  }

  /**
   * The value passed as city is stored under the last-country key.
   */
  public static void saveLastCountryAccessed(Context context, String city) {
    SharedPreferences pref = getPreferences(context);
    SharedPreferences.Editor editor = pref.edit();
    editor.putString(LAST_COUNTRY_ACCESSED_PREF, city);
    editor.apply();
  }

  public static String getLastCountryAccessed(Context context) {
    SharedPreferences pref = getPreferences(context);
    return pref.getString(LAST_COUNTRY_ACCESSED_PREF, null);
  }

  public static void saveSelectedSellerId(Context context, String sellerId) {
    SharedPreferences pref = getPreferences(context);
    SharedPreferences.Editor editor = pref.edit();
    editor.putString(SELECTED_SELLER_PREF, sellerId);
    editor.apply();
  }

  public static String getSelectedSellerId(Context context) {
    SharedPreferences pref = getPreferences(context);
    // A missing seller id yields "", not null.
    return pref.getString(SELECTED_SELLER_PREF, "");
  }
}
