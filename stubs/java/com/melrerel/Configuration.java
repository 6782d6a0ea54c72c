// Stand-in for the Melrerel push SDK's configuration (the SDK's core is not in the project and no registry serves it):
// the app key and default activity are kept in the SDK's preferences, where its server client reads the key.
package com.melrerel;

import android.content.SharedPreferences;

public class Configuration {
    public static void SetAppSDKKey(String appSdkKey) {
        put("mSetAppSDKKey", appSdkKey);
    }

    public static void SetAppDefaultActivityClass(String activityClass) {
        put("mSetAppDefaultActivityClass", activityClass);
    }

    private static void put(String key, String value) {
        SharedPreferences preferences = MelrerelManager.getSharedPreferences();
        if (preferences != null) {
            preferences.edit().putString(key, value).apply();
        }
    }
}
