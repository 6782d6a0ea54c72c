/*
 * Static wrappers over three private SharedPreferences files: the main SDK file, a geofence file
 * and a reported-beacon-region file. Each call opens its file through the application Context from
 * ContextUtils, so that context must be available before any read or write. Writes use apply(),
 * which updates the in-memory value at once and persists to disk asynchronously. Reads return null
 * or the caller's default when a key is missing.
 */
package co.braviria.sdk.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

public final class SharedPreferencesUtils {

    private static final String PREFERENCES_VMOB = "VMOB_PREFERENCES";
    private static final String PREFERENCES_GEOFENCES = "NATIVE_GEOFENCE";
    private static final String PREFERENCES_REPORTED_BEACONS = "REPORTED_BEACONS";

    /**
     * Each constant's name, taken from toString, is the stored key. Renaming a constant leaves its
     * old stored value unreachable.
     */
    public enum Key {
        APP_INSTALL_ACTIVITY,
        APP_STARTUP_ACTIVITY_LAST_TIME,
        // App Token
        DEVICE_TOKEN,
        CURRENT_TOKEN,
        // Server configuration
        SERVER_CONFIGURATION,
        SERVER_CONFIG_LAST_UPDATE_TIME,
        // Intermediate state of activities tracking
        ACTIVITIES_TRACKING_ENABLED,
        GEOFENCES_MONITORING_ENABLED,
        BEACONS_MONITORING_ENABLED,
        SITE_ID,
        AUTH_KEY,
        GCM_REGISTRATION_TOKEN,
        GCM_CROSS_REFERENCE_LAST_UPDATE_TIME
    }

    public static void write(Key key, String value) {
        write(key.toString(), value);
    }

    /**
     * Lets callers use dynamic keys in the main file, alongside the Key-based entries.
     */
    public static void write(String key, String value) {
        write(PREFERENCES_VMOB, key, value);
    }

    public static void writeGeofence(String key, String value) {
        write(PREFERENCES_GEOFENCES, key, value);
    }

    public static void writeReportedBeaconRegion(String key, String value) {
        write(PREFERENCES_REPORTED_BEACONS, key, value);
    }

    public static void removeReportedBeaconRegion(String key) {
        getSharedPreferences(PREFERENCES_REPORTED_BEACONS).edit().remove(key).apply();
    }

    private static void write(String preferencesName, String key, String value) {
        getSharedPreferences(preferencesName).edit().putString(key, value).apply();
    }

    public static void write(Key key, boolean value) {
        getSharedPreferences(PREFERENCES_VMOB).edit().putBoolean(key.toString(), value).apply();
    }

    public static void write(Key key, long value) {
        getSharedPreferences(PREFERENCES_VMOB).edit().putLong(key.toString(), value).apply();
    }

    public static String getString(Key key) {
        return getString(key.toString());
    }

    public static String getString(String key) {
        return getString(PREFERENCES_VMOB, key);
    }

    public static long getLong(Key key, long defaultValue) {
        return getLong(PREFERENCES_VMOB, key.toString(), defaultValue);
    }

    public static long getLong(String key, long defaultValue) {
        return getLong(PREFERENCES_VMOB, key, defaultValue);
    }

    public static void remove(Key key) {
        getSharedPreferences(PREFERENCES_VMOB).edit().remove(key.toString()).apply();
    }

    public static String getGeofence(String key) {
        return getString(PREFERENCES_GEOFENCES, key);
    }

    private static String getString(String preferencesName, String key) {
        // Returns null when the key was never written.
        return getSharedPreferences(preferencesName).getString(key, null);
    }

    private static long getLong(String preferencesName, String key, long defaultValue) {
        return getSharedPreferences(preferencesName).getLong(key, defaultValue);
    }

    public static String[] getGeofences() {
        return getAllStrings(PREFERENCES_GEOFENCES);
    }

    public static String[] getReportedBeaconRegions() {
        return getAllStrings(PREFERENCES_REPORTED_BEACONS);
    }

    /**
     * Returns null when the key was never written, so callers can tell "unset" apart from false.
     */
    public static Boolean getBoolean(Key key) {
        SharedPreferences preferences = getSharedPreferences(PREFERENCES_VMOB);

        String keyString = key.toString();

        if (!preferences.contains(keyString)) {
            return null;
        }

        return preferences.getBoolean(keyString, false);
    }

    public static boolean getBoolean(Key key, boolean defaultValue) {
        return getSharedPreferences(PREFERENCES_VMOB).getBoolean(key.toString(), defaultValue);
    }

    /**
     * Empties only the geofence file. The main file and the beacon file are untouched.
     */
    public static void clearGeofences() {
        getSharedPreferences(PREFERENCES_GEOFENCES).edit().clear().apply();
    }

    private static SharedPreferences getSharedPreferences(String sharedPreferencesName) {
        Context context = ContextUtils.getAppContext();
        // Mode 0 is Context.MODE_PRIVATE.
        return context.getSharedPreferences(sharedPreferencesName, 0);
    }

    private static String[] getAllStrings(String sharedPreferencesName) {
        SharedPreferences sharedPreferences = getSharedPreferences(sharedPreferencesName);

        Map<String, ?> keyValues = sharedPreferences.getAll();
        // The array is sized from the entry count and each value is cast to String. In this class
        // the geofence and beacon files are written only with putString. Element order follows the
        // returned map, not insertion order.
        String[] strings = new String[keyValues.entrySet().size()];

        int index = 0;
        for (Map.Entry<String, ?> entry : keyValues.entrySet()) {
            strings[index++] = (String) entry.getValue();
        }

        return strings;
    }
}
