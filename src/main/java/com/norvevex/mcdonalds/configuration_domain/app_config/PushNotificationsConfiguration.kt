/*
 * Holds the push API key and the device and inbox API URLs, each nullable.
 */
package com.norvevex.mcdonalds.configuration_domain.app_config

data class PushNotificationsConfiguration(
    val apiKey: String?,
    val deviceApiUrl: String?,
    val inboxApiUrl: String?
)
