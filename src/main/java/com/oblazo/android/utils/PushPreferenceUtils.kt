/*
 * Stores the push module's own settings in a separate private SharedPreferences file. The device
 * id, external id, Harmony flag and product name and version are passed straight to
 * CorePreferenceUtils, so both modules share one stored copy of them. All members sit in the
 * companion object, so callers use PushPreferenceUtils.method(context, ...) without an instance.
 * Setters write through apply(). A few getters accept a null Context and then return null or false
 * without touching storage.
 */
package com.oblazo.android.utils

import android.content.Context
import android.content.SharedPreferences
import com.oblazo.android.commons.models.LayoutBasic
import com.oblazo.android.commons.utils.CorePreferenceUtils

/**
 * The push module's stored settings: sender id, network-event reporting and the notification
 * layout. The device id is the one the core module keeps.
 */
class PushPreferenceUtils {

    companion object {
        /**
         * This file name differs from the core module's, so keys here cannot clash with the core
         * keys even where the names look alike.
         */
        private const val PREFERENCES = "oblazo_push"
        private const val SENDER_ID = "senderId"
        private const val NETWORK_UPDATE_MINUTES = "networkUpdateMinutes"
        private const val NETWORK_EVENTS_ENABLED = "networkEventsEnabled"
        private const val WIFI_FILTER_ENABLED = "wifiFilterEnabled"
        private const val LAYOUT_BASIC = "layoutBasic"
        private const val PUSH_TOKEN = "pushToken"
        private const val DEVICE_ENABLED = "deviceEnabled"
        private const val DEVICE_JSON = "deviceJson"
        private const val EXTERNAL_APPS = "externalApps"

        /** Null without a context. */
        fun getDeviceId(context: Context?): String? = context?.let { CorePreferenceUtils.getDeviceId(it) }

        /**
         * Delegates without a null check, unlike getDeviceId, so it needs a non-null Context.
         */
        fun getExternalId(context: Context): String? = CorePreferenceUtils.getExternalId(context)

        fun getHarmonyEnabled(context: Context): Boolean = CorePreferenceUtils.getHarmonyEnabled(context)

        fun getProductName(context: Context): String? = CorePreferenceUtils.getProductName(context)

        fun getProductVersion(context: Context): String? = CorePreferenceUtils.getProductVersion(context)

        fun getPushToken(context: Context): String? = preferences(context).getString(PUSH_TOKEN, null)

        /** A device is enabled for push until the server says otherwise; false without a context. */
        fun getDeviceEnabled(context: Context?): Boolean =
            context?.let { preferences(it).getBoolean(DEVICE_ENABLED, true) } ?: false

        fun setDeviceEnabled(context: Context, enabled: Boolean) =
            preferences(context).edit().putBoolean(DEVICE_ENABLED, enabled).apply()

        /** The device as last stored, in JSON; null when none is stored. */
        fun getDeviceJson(context: Context): String? = preferences(context).getString(DEVICE_JSON, null)

        /** The external apps array the server sent, in JSON; null without one or without a context. */
        fun getExternalApps(context: Context?): String? =
            context?.let { preferences(it).getString(EXTERNAL_APPS, null) }

        /**
         * Takes the array as a JSON string. A null value removes the key, and getExternalApps then
         * returns null.
         */
        fun setExternalApps(context: Context, externalApps: String?) =
            preferences(context).edit().putString(EXTERNAL_APPS, externalApps).apply()

        /**
         * Writes into the core module's file, not this one, so getDeviceId here and
         * CorePreferenceUtils.getDeviceId return the same value.
         */
        fun setDeviceId(context: Context, deviceId: String?) = CorePreferenceUtils.setDeviceId(context, deviceId)

        fun setSenderId(context: Context, senderId: String?) =
            preferences(context).edit().putString(SENDER_ID, senderId).apply()

        fun setNetworkUpdateMinutes(context: Context, minutes: Int) =
            preferences(context).edit().putInt(NETWORK_UPDATE_MINUTES, minutes).apply()

        /**
         * Off unless a caller stores true; the Wi-Fi filter flag below has the same default.
         */
        fun getNetworkEventsEnabled(context: Context): Boolean =
            preferences(context).getBoolean(NETWORK_EVENTS_ENABLED, false)

        fun setNetworkEventsEnabled(context: Context, enabled: Boolean) =
            preferences(context).edit().putBoolean(NETWORK_EVENTS_ENABLED, enabled).apply()

        fun getWifiFilterEnabled(context: Context): Boolean =
            preferences(context).getBoolean(WIFI_FILTER_ENABLED, false)

        fun setWifiFilterEnabled(context: Context, enabled: Boolean) =
            preferences(context).edit().putBoolean(WIFI_FILTER_ENABLED, enabled).apply()

        /**
         * Stores the enum constant's name, so LayoutBasic.custom is written as "custom".
         */
        fun setLayoutBasic(context: Context, layoutBasic: LayoutBasic) =
            preferences(context).edit().putString(LAYOUT_BASIC, layoutBasic.name).apply()

        private fun preferences(context: Context): SharedPreferences =
            context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
    }
}
