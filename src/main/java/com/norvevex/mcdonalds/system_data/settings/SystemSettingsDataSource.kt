/*
 * Contract for platform settings access: notification and WhatsApp checks, opening settings
 * screens, size calculations and a device id.
 */
package com.norvevex.mcdonalds.system_data.settings

interface SystemSettingsDataSource {
    suspend fun areNotificationsEnabled(): Boolean
    fun isWhatsAppEnabled(): Boolean
    fun openNotificationSettings()
    fun openGeolocationSettings()
    fun calculateWidthDevice(): Int
    fun calculateSmallImage(): Int
    val deviceId: String
}
