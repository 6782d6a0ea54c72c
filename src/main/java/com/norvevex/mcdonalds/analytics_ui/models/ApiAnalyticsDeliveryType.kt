/*
 * Delivery type for analytics, serialized by Gson as MOP or DLV.
 */
package com.norvevex.mcdonalds.analytics_ui.models

import com.google.gson.annotations.SerializedName

enum class ApiAnalyticsDeliveryType {
    @SerializedName("MOP")
    Pickup,
    @SerializedName("DLV")
    Delivery
}
