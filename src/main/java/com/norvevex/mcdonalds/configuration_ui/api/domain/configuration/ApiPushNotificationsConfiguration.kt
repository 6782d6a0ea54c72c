/*
 * Holds push-notification settings read by Gson. The JSON key appKey fills apiKey, and any of the
 * three may be null.
 */
package com.norvevex.mcdonalds.configuration_ui.api.domain.configuration

import com.google.gson.annotations.SerializedName

data class ApiPushNotificationsConfiguration(
        @SerializedName("appKey")
        val apiKey: String?,

        @SerializedName("deviceApiUrl")
        val deviceApiUrl: String?,

        @SerializedName("inboxApiUrl")
        val inboxApiUrl: String?
)
