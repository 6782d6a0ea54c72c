/*
 * Persists four permission-prompt flags in the default SharedPreferences, each under its own
 * string key from the companion object. Getters default to false, so a fresh install reports no
 * prompt as shown. Setters write through one Editor made at construction and persist
 * asynchronously with apply.
 */
package com.norvevex.mcdonalds.core_ui.preferences

import android.content.Context
import android.content.SharedPreferences

import androidx.preference.PreferenceManager

class PermissionsPreferencesHandlerImpl(context: Context) : PermissionsPreferencesHandler {
    private val sharedPreferences: SharedPreferences =
        PreferenceManager.getDefaultSharedPreferences(context)
    /**
     * Held for the object's lifetime and shared by all four setters.
     */
    private val edit: SharedPreferences.Editor = sharedPreferences.edit()

    /**
     * Tracks a location prompt shown before menus are fetched, stored separately from the general
     * location alert flag.
     */
    override var locationPermissionsShowedBeforeRetrieveMenus: Boolean
        get() = sharedPreferences.getBoolean(
            LOCATION_PERMISSION_ALERT_SHOWED_BEFORE_MENUS, false
        )
        set(value) {
            edit?.putBoolean(
                LOCATION_PERMISSION_ALERT_SHOWED_BEFORE_MENUS, value
            )?.apply()
        }

    override var locationPermissionAlertShowed: Boolean
        get() = sharedPreferences.getBoolean(
            LOCATION_PERMISSION_ALERT_SHOWED, false
        )
        set(value) {
            edit?.putBoolean(
                LOCATION_PERMISSION_ALERT_SHOWED, value
            )?.apply()
        }


    override var backgroundLocationPermissionAlertShowed: Boolean
        get() = sharedPreferences.getBoolean(
            BACKGROUND_LOCATION_PERMISSION_ALERT_SHOWED, false
        )
        set(value) {
            edit?.putBoolean(
                BACKGROUND_LOCATION_PERMISSION_ALERT_SHOWED, value
            )?.apply()
        }

    override var notificationPermissionHasBeenShown: Boolean
        get() = sharedPreferences.getBoolean(
            NOTIFICATION_PERMISSION_SHOWN, false
        )
        set(value) {
            edit?.putBoolean(
                NOTIFICATION_PERMISSION_SHOWN, value
            )?.apply()
        }

    /**
     * These strings name the stored entries, so renaming one makes existing installs read the
     * default false instead of their saved value.
     */
    companion object {
        private const val LOCATION_PERMISSION_ALERT_SHOWED_BEFORE_MENUS =
            "locationPermissionAlertShowedBeforeRetrieveMenus"
        private const val LOCATION_PERMISSION_ALERT_SHOWED = "locationPermissionAlertShowed"
        private const val BACKGROUND_LOCATION_PERMISSION_ALERT_SHOWED =
            "backgroundLocationPermissionAlertShowed"
        private const val NOTIFICATION_PERMISSION_SHOWN = "notificationPermissionHasBeenShown"
    }
}
