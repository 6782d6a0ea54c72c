package com.norvevex.mcdonalds.user_ui.api_model.im

import com.google.gson.annotations.SerializedName

/**
 * The e-mail login request, for the main and the ecommerce app at once, with the device it comes
 * from.
 */
data class ApiLoginIm(
    @SerializedName("email") val email: String,
    @SerializedName("password") val password: String,
    @SerializedName("apps") val apps: List<ApiAppLoginIm>,
    @SerializedName("deviceToken") val firebaseToken: String?,
    @SerializedName("os") val platform: String,
    @SerializedName("brand") val deviceBrand: String,
    @SerializedName("model") val deviceModel: String,
    @SerializedName("location") val cityState: String
)
