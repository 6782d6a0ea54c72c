/*
 * Applies a locale to a context's resources based on the session country and language stored in
 * PreferencesImp. setLocale reads both values. When a country is stored, parseLanguage picks the
 * locale and updates the stored language, then updateResources makes it the JVM default and pushes
 * it into the resource configuration.
 */
package com.torravio.mcdonaldsbr.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import com.torravio.mcdonalds.core.preferences.PreferencesImp;

import java.util.Locale;

public class LocaleManager {

  public static Context setLocale(Context c, Context context) {
    // A null country leaves resources untouched and returns c; otherwise the second context is
    // returned, or c when that one is null.
    if (c == null) return null;
    String countryNetwork = getCurrentCountry(c);
    String currentLang = getCurrentLanguage(c);

    if (countryNetwork == null) {
      return c;
    } else {
      return updateResources(c, context, countryNetwork, currentLang);
    }
  }

  private static String getCurrentCountry(Context context) {
    PreferencesImp preferencesImp = new PreferencesImp(context);
    return preferencesImp.getSessionCountry();
  }

  private static String getCurrentLanguage(Context context) {
    PreferencesImp preferencesImp = new PreferencesImp(context);
    return preferencesImp.getSessionLanguage();
  }

  private static void setCurrentLanguage(Context context, String language) {
    PreferencesImp preferencesImp = new PreferencesImp(context);
    preferencesImp.setSessionLanguage(language);
  }

  private static Context updateResources(Context context, Context applicationContext,
      String country, String currentLang) {
    Locale locale = parseLanguage(context, country, currentLang);

    if (applicationContext == null) {
      applicationContext = context;
    }

    if (locale != null) {
      Locale.setDefault(locale);
      Resources resources = context.getResources();
      DisplayMetrics dm = resources.getDisplayMetrics();
      Configuration configuration = resources.getConfiguration();
      configuration.setLocale(locale);
      resources.updateConfiguration(configuration, dm);
    }
    return applicationContext;
  }

  private static Locale parseLanguage(Context context, String country, String currentLang) {
    Locale locale = null;

    // country is never null here because setLocale returns early on null. VE in either case gives
    // a Spanish locale for that country and stores the default language read before
    // updateResources changes it. Any other country switches to the system locale only when a
    // language was stored, and clears it; otherwise it returns null and nothing changes.
    switch (country) {
      case "VE":
      case "ve":
        setCurrentLanguage(context, Locale.getDefault().getLanguage());
        locale = new Locale("es", country);
        break;
      default:
        if (!TextUtils.isEmpty(currentLang)) {
          setCurrentLanguage(context, "");
          Configuration systemConfiguration = Resources.getSystem().getConfiguration();
          locale = systemConfiguration.locale;
        }
        break;
    }
    return locale;
  }
}
