/*
 * Declares device and settings queries; only the notifications check suspends, and the rest are
 * plain calls or properties.
 */
package com.torravio.data.system.settings

interface SystemSettingsDataSource {
    suspend fun areNotificationsEnabled(): Boolean
    fun openNotificationSettings()
    fun calculateWidthDevice(): Int
    fun calculateSmallImage(): Int
    val isWhatsAppEnabled: Boolean
    val deviceId: String
}
