/*
 * Reads and writes string and boolean values in one private SharedPreferences file named by
 * Constants.PREFS_NAME. The Context comes from the container held by the configuration singleton,
 * so setup must have stored a container there first.
 */
package com.norvevex.plugin.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferencesUtils {

    private static Context getContext() {
        return McdonaldsPluginConfig.getInstance().getContainer().getContext();
    }

    public static String getString(String key) {
        SharedPreferences settings = getContext().getSharedPreferences(Constants.PREFS_NAME, 0);
        // A missing key yields an empty string; getBoolean likewise yields false.
        return settings.getString(key, "");
    }

    public static void putString(String key, String value) {
        SharedPreferences settings = getContext().getSharedPreferences(Constants.PREFS_NAME, 0);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString(key, value);
        // commit writes before returning; its success result is ignored.
        editor.commit();
    }

    public static Boolean getBoolean(String key) {
        SharedPreferences settings = getContext().getSharedPreferences(Constants.PREFS_NAME, 0);
        return settings.getBoolean(key, false);
    }

    /**
     * A null value throws when it is unboxed for putBoolean.
     */
    public static void putBoolean(String key, Boolean value) {
        SharedPreferences settings = getContext().getSharedPreferences(Constants.PREFS_NAME, 0);
        SharedPreferences.Editor editor = settings.edit();
        editor.putBoolean(key, value);
        editor.commit();
    }
}
