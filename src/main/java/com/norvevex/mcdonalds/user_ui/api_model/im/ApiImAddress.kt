package com.norvevex.mcdonalds.user_ui.api_model.im

import com.google.gson.annotations.SerializedName

/**
 * A favourite address as the identity service keeps it; every field may be missing.
 */
data class ApiImAddress(
    @SerializedName("id") val id: String? = null,
    @SerializedName("alias") val alias: String? = null,
    @SerializedName("address") val address: String? = null,
    @SerializedName("number") val number: String? = null,
    @SerializedName("complement") val complement: String? = null,
    @SerializedName("postalCode") val postalCode: String? = null,
    @SerializedName("city") val city: String? = null,
    @SerializedName("state") val state: String? = null,
    @SerializedName("specialInstructions") val specialInstructions: String? = null,
    @SerializedName("poiName") val poiName: String? = null,
    @SerializedName("latitude") val latitude: Double? = null,
    @SerializedName("longitude") val longitude: Double? = null,
    @SerializedName("country") val country: String? = null,
    @SerializedName("neighborhood") val neighborhood: String? = null
)
