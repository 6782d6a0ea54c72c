package com.oblazo.android.commons.utils

import android.content.Context
import android.content.SharedPreferences

/**
 * The SDK's stored state: the device id the server gave, the customer's external id and
 * whether the device runs Harmony.
 */
object CorePreferenceUtils {

    private const val PREFERENCES = "oblazo_core"
    private const val DEVICE_ID = "deviceId"
    private const val EXTERNAL_ID = "externalId"
    private const val HARMONY_ENABLED = "harmonyEnabled"

    @JvmStatic
    fun getDeviceId(context: Context): String? = preferences(context).getString(DEVICE_ID, null)

    @JvmStatic
    fun setDeviceId(context: Context, deviceId: String?) =
        preferences(context).edit().putString(DEVICE_ID, deviceId).apply()

    @JvmStatic
    fun getExternalId(context: Context): String? = preferences(context).getString(EXTERNAL_ID, null)

    @JvmStatic
    fun setExternalId(context: Context, externalId: String?) =
        preferences(context).edit().putString(EXTERNAL_ID, externalId).apply()

    @JvmStatic
    fun getHarmonyEnabled(context: Context): Boolean = preferences(context).getBoolean(HARMONY_ENABLED, false)

    @JvmStatic
    fun setHarmonyEnabled(context: Context, enabled: Boolean) =
        preferences(context).edit().putBoolean(HARMONY_ENABLED, enabled).apply()

    private fun preferences(context: Context): SharedPreferences =
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
}
