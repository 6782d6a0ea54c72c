/*
 * Keeps the SDK's persistent state in one private SharedPreferences file, as static get and set
 * pairs that Java callers reach as CorePreferenceUtils.method(context, ...) through @JvmStatic.
 * Every call looks the file up again from the given Context. Each setter writes with apply(),
 * which updates the in-memory copy at once and saves to disk in the background, so a getter called
 * right after a setter sees the new value. PushPreferenceUtils reads and writes the device id,
 * external id, Harmony flag and product fields through this object.
 */
package com.oblazo.android.commons.utils

import android.content.Context
import android.content.SharedPreferences
import com.oblazo.android.commons.models.LogLevel

/**
 * The SDK's stored state: the device id the server gave, the customer's external id, whether
 * the device runs Harmony, and the settings the configuration stores.
 */
object CorePreferenceUtils {

    /**
     * The file name and the key strings below are what sits on disk. Renaming one makes existing
     * installs lose that stored value, because lookups then fall back to their defaults.
     */
    private const val PREFERENCES = "oblazo_core"
    private const val DEVICE_ID = "deviceId"
    private const val EXTERNAL_ID = "externalId"
    private const val HARMONY_ENABLED = "harmonyEnabled"
    private const val DEFAULT_ACTIVITY = "defaultActivity"
    private const val API_ENABLED = "apiEnabled"
    private const val APP_KEY = "appKey"
    private const val PRODUCT_NAME = "productName"
    private const val PRODUCT_VERSION = "productVersion"
    private const val SERVICE_SYNC_TIME = "serviceSyncTime"
    private const val MAINTENANCE_START = "maintenanceStart"
    private const val MAINTENANCE_END = "maintenanceEnd"
    private const val LOCATION_ENABLED = "locationEnabled"
    private const val LOCATION_ACCURACY = "locationAccuracy"
    private const val LOCATION_DISTANCE = "locationDistance"
    private const val LOCATION_UPDATE_MINUTES = "locationUpdateMinutes"
    private const val INBOX_AUTH_MODE = "inboxAuthMode"
    private const val LOG_LEVEL = "logLevel"
    private const val API_URL = "apiUrl"
    private const val INBOX_API_URL = "inboxApiUrl"
    private const val SECURED_DATA_ENABLED = "securedDataEnabled"
    private const val SECURE_SENDING_APP_PUBLIC_KEY = "secureSendingAppPublicKey"

    /**
     * Null until an id has been stored, and null again after null is stored.
     */
    @JvmStatic
    fun getDeviceId(context: Context): String? = preferences(context).getString(DEVICE_ID, null)

    /**
     * Passing null removes the key, because SharedPreferences.Editor treats a null string as a
     * removal, so getDeviceId then returns null.
     */
    @JvmStatic
    fun setDeviceId(context: Context, deviceId: String?) =
        preferences(context).edit().putString(DEVICE_ID, deviceId).apply()

    @JvmStatic
    fun getExternalId(context: Context): String? = preferences(context).getString(EXTERNAL_ID, null)

    @JvmStatic
    fun setExternalId(context: Context, externalId: String?) =
        preferences(context).edit().putString(EXTERNAL_ID, externalId).apply()

    /**
     * False until a caller stores true; PushPreferenceUtils reads this same value through this
     * getter.
     */
    @JvmStatic
    fun getHarmonyEnabled(context: Context): Boolean = preferences(context).getBoolean(HARMONY_ENABLED, false)

    @JvmStatic
    fun setHarmonyEnabled(context: Context, enabled: Boolean) =
        preferences(context).edit().putBoolean(HARMONY_ENABLED, enabled).apply()

    @JvmStatic
    fun getDefaultActivity(context: Context): String? = preferences(context).getString(DEFAULT_ACTIVITY, null)

    @JvmStatic
    fun setDefaultActivity(context: Context, activity: String?) = putString(context, DEFAULT_ACTIVITY, activity)

    /** The platform is on until a configuration stores 0. */
    @JvmStatic
    fun getApiEnabled(context: Context): Boolean = preferences(context).getInt(API_ENABLED, 1) == 1

    /**
     * getApiEnabled reads back only the exact value 1 as enabled. Storing 0 or 2 both turn it off,
     * and an absent key counts as 1.
     */
    @JvmStatic
    fun setApiEnabled(context: Context, enabled: Int) = putInt(context, API_ENABLED, enabled)

    @JvmStatic
    fun setAppKey(context: Context, appKey: String?) = putString(context, APP_KEY, appKey)

    @JvmStatic
    fun getProductName(context: Context): String? = preferences(context).getString(PRODUCT_NAME, null)

    @JvmStatic
    fun setProductName(context: Context, productName: String?) = putString(context, PRODUCT_NAME, productName)

    @JvmStatic
    fun getProductVersion(context: Context): String? = preferences(context).getString(PRODUCT_VERSION, null)

    @JvmStatic
    fun setProductVersion(context: Context, productVersion: String?) = putString(context, PRODUCT_VERSION, productVersion)

    /** Minutes between syncs with the server; 0 when never set. */
    @JvmStatic
    fun getServiceSyncTime(context: Context): Int = preferences(context).getInt(SERVICE_SYNC_TIME, 0)

    @JvmStatic
    fun setServiceSyncTime(context: Context, minutes: Int) = putInt(context, SERVICE_SYNC_TIME, minutes)

    @JvmStatic
    fun getMaintenanceStart(context: Context): String? = preferences(context).getString(MAINTENANCE_START, null)

    @JvmStatic
    fun setMaintenanceStart(context: Context, start: String?) = putString(context, MAINTENANCE_START, start)

    @JvmStatic
    fun getMaintenanceEnd(context: Context): String? = preferences(context).getString(MAINTENANCE_END, null)

    @JvmStatic
    fun setMaintenanceEnd(context: Context, end: String?) = putString(context, MAINTENANCE_END, end)

    @JvmStatic
    fun setLocationEnabled(context: Context, enabled: Boolean) =
        preferences(context).edit().putBoolean(LOCATION_ENABLED, enabled).apply()

    @JvmStatic
    fun setLocationAccuracy(context: Context, accuracy: Int) = putInt(context, LOCATION_ACCURACY, accuracy)

    @JvmStatic
    fun setLocationDistance(context: Context, distance: Int) = putInt(context, LOCATION_DISTANCE, distance)

    @JvmStatic
    fun setLocationUpdateMinutes(context: Context, minutes: Int) = putInt(context, LOCATION_UPDATE_MINUTES, minutes)

    @JvmStatic
    fun setInboxAuthMode(context: Context, mode: String?) = putString(context, INBOX_AUTH_MODE, mode)

    /**
     * Stores the enum's name, for example "DEBUG" or "ERROR"; a null level removes the key.
     */
    @JvmStatic
    fun setLogLevel(context: Context, logLevel: LogLevel?) = putString(context, LOG_LEVEL, logLevel?.name)

    @JvmStatic
    fun setApiURL(context: Context, url: String?) = putString(context, API_URL, url)

    @JvmStatic
    fun setInBoxApiURL(context: Context, url: String?) = putString(context, INBOX_API_URL, url)

    @JvmStatic
    fun setSecuredDataEnabled(context: Context, enabled: Boolean) =
        preferences(context).edit().putBoolean(SECURED_DATA_ENABLED, enabled).apply()

    @JvmStatic
    fun setSecureSendingAppPublicKey(context: Context, key: String?) = putString(context, SECURE_SENDING_APP_PUBLIC_KEY, key)

    /**
     * putString and putInt open a fresh editor and apply it on each call, so every setter is its
     * own write. Storing several values issues one write per value rather than one batch.
     */
    private fun putString(context: Context, key: String, value: String?) =
        preferences(context).edit().putString(key, value).apply()

    private fun putInt(context: Context, key: String, value: Int) =
        preferences(context).edit().putInt(key, value).apply()

    /**
     * MODE_PRIVATE keeps the file readable by this app only. Android caches the SharedPreferences
     * instance per name, so looking it up on each access does not reread the file.
     */
    private fun preferences(context: Context): SharedPreferences =
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
}
