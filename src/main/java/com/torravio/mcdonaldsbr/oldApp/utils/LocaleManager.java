/*
 * Applies an app locale chosen from the stored session country and language. setLocale reads both
 * values from preferences, and updateResources asks parseLanguage for a Locale. When a locale is
 * found, it becomes the default and is written into the application context's resource
 * configuration. parseLanguage also rewrites the stored session language, so each call can change
 * what the next call reads.
 */
package com.torravio.mcdonaldsbr.oldApp.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import com.torravio.mcdonalds.core.preferences.PreferencesImp;

import java.util.Locale;

public class LocaleManager {

    public static Context setLocale(Context applicationContext, Context newBase) {
        if (applicationContext == null) {
            // Without an application context the preferences cannot be read, so the caller gets
            // null rather than a context.
            return null;
        }
        String language = getCurrentCountry(applicationContext);
        String textLanguage = getCurrentLanguage(applicationContext);
        // With no stored country nothing is changed, and the application context is returned
        // instead of newBase.
        if (language == null) {
            return applicationContext;
        } else {
            return updateResources(applicationContext, newBase, language, textLanguage);
        }
    }

    private static String getCurrentCountry(Context applicationContext) {
        return new PreferencesImp(applicationContext).getSessionCountry();
    }

    private static String getCurrentLanguage(Context applicationContext) {
        return new PreferencesImp(applicationContext).getSessionLanguage();
    }

    private static void setCurrentLanguage (Context applicationContext, String textLanguage) {
        new PreferencesImp(applicationContext).setSessionLanguage(textLanguage);
    }

    /**
     * Returns newBase, or the application context if newBase is null. Only the application
     * context's resources are reconfigured, not the returned context itself.
     */
    private static Context updateResources(Context applicationContext, Context newBase, String country, String textLanguage) {
        Locale locale = parseLanguage(applicationContext, country, textLanguage);
        Context context = newBase;
        if (newBase == null) {
            context = applicationContext;
        }
        if (locale != null) {
            Locale.setDefault(locale);
            Resources res = applicationContext.getResources();
            DisplayMetrics dm = res.getDisplayMetrics();
            Configuration conf = res.getConfiguration();
            conf.setLocale(locale);
            res.updateConfiguration(conf, dm);
        }
        return context;
    }

    private static Locale parseLanguage(Context applicationContext, String country, String textLanguage) {
        Locale locale;
        // A switch on a null String throws NullPointerException; the null-country check in
        // setLocale keeps that case from reaching here.
        switch (country) {
            // For VE in either case the locale is Spanish with that country code, e.g. "VE" gives
            // es_VE. The current default language is also saved as the session language.
            case "VE":
            case "ve":
                setCurrentLanguage(applicationContext, Locale.getDefault().getLanguage());
                locale = new Locale("es", country);
                break;
            default: {
                // For any other country, a non-empty stored language picks the system locale and
                // clears the stored language. The next call with the same country then finds it
                // empty and returns null, leaving resources untouched.
                if (!TextUtils.isEmpty(textLanguage)) {
                    setCurrentLanguage(applicationContext, "");
                    locale = Resources.getSystem().getConfiguration().locale;
                } else {
                    return null;
                }
            }
        }
        return locale;
    }

}
