/*
 * Gson model of six optional analytics identifiers, such as the session, the app instance and the
 * screen resolution.
 */
package com.norvevex.mcdonalds.orders_ui.api.domain.orders

import com.google.gson.annotations.SerializedName

/**
 * The JSON key clientIdApp fills clientId, and every field may be null.
 */
data class ApiAnalyticsFields(
    @SerializedName("sessionId") val sessionId: String?,
    @SerializedName("appInstanceId") val appInstanceId: String?,
    @SerializedName("clientIdApp") val clientId: String?,
    @SerializedName("firebaseAppId") val firebaseAppId: String?,
    @SerializedName("appsflyerId") val appsFlyerId: String?,
    @SerializedName("screenResolution") val screenResolution: String?
)
