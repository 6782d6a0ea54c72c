/*
 * Delegates the notification, device-id and WhatsApp queries to the settings data source and adds
 * no logic; the width and small-image calculations are not passed through.
 */
package com.torravio.data.system.settings

class SystemSettingsRepository(private val systemSettingsDataSource: SystemSettingsDataSource) {
    suspend fun areNotificationsEnabled() = systemSettingsDataSource.areNotificationsEnabled()

    fun openNotificationSettings() {
        systemSettingsDataSource.openNotificationSettings()
    }

    fun getDeviceId() = systemSettingsDataSource.deviceId

    /**
     * The getter rereads the data source on every access instead of storing a copy.
     */
    val isWhatsAppEnabled: Boolean
        get() = systemSettingsDataSource.isWhatsAppEnabled
}
