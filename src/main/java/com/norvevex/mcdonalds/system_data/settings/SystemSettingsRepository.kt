/*
 * Forwards each call unchanged to the injected settings data source and exposes the device id
 * through a getter; the width and image-size calculations are not passed on.
 */
package com.norvevex.mcdonalds.system_data.settings

class SystemSettingsRepository(private val systemSettingsDataSource: SystemSettingsDataSource) {
    suspend fun areNotificationsEnabled(): Boolean = systemSettingsDataSource.areNotificationsEnabled()

    fun isWhatsAppEnabled(): Boolean = systemSettingsDataSource.isWhatsAppEnabled()

    fun openNotificationSettings() {
        systemSettingsDataSource.openNotificationSettings()
    }

    fun openGeolocationSettings() {
        systemSettingsDataSource.openGeolocationSettings()
    }

    /**
     * Reads the property on every call, so the source decides whether the id is cached.
     */
    fun getDeviceId(): String = systemSettingsDataSource.deviceId
}
